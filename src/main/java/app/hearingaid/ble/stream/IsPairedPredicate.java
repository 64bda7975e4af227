/*
 * Rx filter that passes a PairStatus only when it equals PAIR and drops every other status. It is
 * stateless, so one shared INSTANCE serves all uses.
 */
package app.hearingaid.ble.stream;

import com.ixtatix.domain.PairStatus;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class IsPairedPredicate<T> implements Predicate {
    public static final IsPairedPredicate INSTANCE = new IsPairedPredicate();

    @Override
    public boolean test(Object obj) {
        PairStatus pairStatus = (PairStatus) obj;
        Intrinsics.checkParameterIsNotNull(pairStatus, "it");
        return pairStatus == PairStatus.PAIR;
    }
}
