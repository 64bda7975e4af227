/*
 * Predicate, shared through INSTANCE, that passes only the PAIR status; a null item fails the
 * check. NotPairedFilter passes exactly the other statuses.
 */
package app.overlay;

import com.ixtatix.domain.PairStatus;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class PairedStatusFilter<T> implements Predicate {
    public static final PairedStatusFilter INSTANCE = new PairedStatusFilter<>();

    @Override
    public boolean test(Object o) {
        PairStatus pairStatus = (PairStatus) o;
        Intrinsics.checkParameterIsNotNull(pairStatus, "it");
        return pairStatus == PairStatus.PAIR;
    }
}
