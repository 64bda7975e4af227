package app.dashboard.util.singleselect;

import kotlin.ranges.IntRange;

/** The option indices of a single-select row of circular buttons (five options, 0..4). */
public final class SingleSelectOptionRange {

    public static final IntRange INDICES = new IntRange(0, 4);

    private SingleSelectOptionRange() {
    }
}
