package app.dashboard.util;

import app.dashboard.StyleIds;

/**
 * Drawable states for correct selection of resources.
 */
public final class DrawableStates {
    /**
     * Single-state arrays for use where a drawable state set is expected.
     */
    public static final int[] CHECKED_STATE = new int[] {android.R.attr.state_checked};
    public static final int[] ERROR_STATE = new int[] {StyleIds.state_error};
}
