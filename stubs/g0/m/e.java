// Stand-in: shortened name of kotlin.ranges.IntRange (final in Kotlin, so this holds one): new e(start, end),
// a() = getStart(), b() = getEndInclusive(), isEmpty().
package g0.m;

import kotlin.ranges.IntRange;

public final class e {
    private final IntRange range;

    public e(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }

    public Integer a() {
        return range.getStart();
    }

    public Integer b() {
        return range.getEndInclusive();
    }

    public boolean isEmpty() {
        return range.isEmpty();
    }
}
