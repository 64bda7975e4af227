// Stand-in: shortened name of kotlin.ranges.ClosedRange. Its implementers name start/endInclusive a() and b()
// (their shortened names); getStart/getEndInclusive, which Kotlin calls, hand on to them.
package g0.m;

import kotlin.ranges.ClosedRange;

public interface b<T extends Comparable<? super T>> extends ClosedRange<T> {
    T a();

    T b();

    @Override
    default T getStart() {
        return a();
    }

    @Override
    default T getEndInclusive() {
        return b();
    }

    @Override
    default boolean contains(T value) {
        return ClosedRange.DefaultImpls.contains(this, value);
    }

    @Override
    default boolean isEmpty() {
        return ClosedRange.DefaultImpls.isEmpty(this);
    }
}
