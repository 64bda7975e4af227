/*
 * Predicate, shared through INSTANCE, that passes any pair status other than PAIR and rejects
 * PAIR, the opposite of PairedStatusFilter.
 */
package app.overlay;

import com.ixtatix.domain.PairStatus;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NotPairedFilter<T> implements Predicate {
    public static final NotPairedFilter INSTANCE = new NotPairedFilter<>();

    @Override
    public boolean test(Object o) {
        PairStatus pairStatus = (PairStatus) o;
        Intrinsics.checkParameterIsNotNull(pairStatus, "it");
        return pairStatus != PairStatus.PAIR;
    }
}
