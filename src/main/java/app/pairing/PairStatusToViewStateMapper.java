/*
 * Maps a pair status to a pairing view state, copying which sides the status has.
 */
package app.pairing;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.remotecontrol.presentation.pairing.PairingViewState;

import g0.j.b.g;

public final class PairStatusToViewStateMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final PairStatusToViewStateMapper INSTANCE = new PairStatusToViewStateMapper();

    @Override
    public Object apply(Object obj) {
        PairStatus it = (PairStatus) obj;
        g.d(it, "it");
        PairingViewState empty = PairingViewState.EMPTY;
        g.d(it, "pairStatus");
        boolean hasLeft = it.getHasLeft();
        boolean hasRight = it.getHasRight();

        // The first argument is fixed at true, in the slot that HearingAidPairViewStateCallable
        // fills from isDiscoveredSuccessful. A status with only the left side gives (true, true,
        // false).
        return new PairingViewState(true, hasLeft, hasRight);
    }
}
