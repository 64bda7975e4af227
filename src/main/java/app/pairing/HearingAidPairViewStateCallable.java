/*
 * Builds a pairing view state from a hearing aid pair when call runs, so the pair's fields are
 * read at that moment rather than at construction.
 */
package app.pairing;

import com.ixtatix.domain.HearingAidPair;
import com.ixtatix.remotecontrol.presentation.pairing.PairingViewState;

import g0.j.b.g;

import java.util.concurrent.Callable;

public final class HearingAidPairViewStateCallable<V> implements Callable {
    public final HearingAidPair hearingAidPair;

    @Override
    public Object call() {
        PairingViewState empty = PairingViewState.EMPTY;
        HearingAidPair hap = this.hearingAidPair;
        g.d(hap, "hearingAidPair");
        // A mono pair reports its discovery result and which single side it has. Any other pair is
        // shown as (true, true, true).
        return (hap.isMono ? new PairingViewState(hap.isDiscoveredSuccessful, hap.monoHasLeft, hap.monoHasRight) : new PairingViewState(true, true, true));
    }

    public HearingAidPairViewStateCallable(HearingAidPair hearingAidPair) {
        this.hearingAidPair = hearingAidPair;
    }
}
