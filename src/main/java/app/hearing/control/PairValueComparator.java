/*
 * Orders kotlin Pairs by their second component read as an int, ascending: a pair holding 3
 * compares before one holding 7.
 */
package app.hearing.control;

import java.util.Comparator;

import kotlin.Pair;

public final class PairValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((Number) ((Pair) t).component2()).intValue()),
                Integer.valueOf(((Number) ((Pair) t2).component2()).intValue()));
    }
}
