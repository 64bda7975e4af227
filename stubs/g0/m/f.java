// Stand-in: shortened name of kotlin.ranges.RangesKt; a = coerceIn.
package g0.m;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class f {
    private f() {
    }

    public static int a(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static int a(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
