/*
 * Lets a side state through only when it is Disconnected and the controller was built for binaural
 * mode. In any other mode every item is dropped.
 */
package app.pairing;

import app.hearingaid2.SideState;

import g0.j.b.g;

import e0.b.a0.j;

public final class HearingAidDisconnectedFilter<T> implements j {
    public final PairingController pairingController;

    @Override
    public boolean test(Object obj) {
        SideState it = (SideState) obj;
        g.d(it, "it");
        return it instanceof SideState.Disconnected && pairingController.isBinauralMode;
    }

    public HearingAidDisconnectedFilter(PairingController pairingController) {
        this.pairingController = pairingController;
    }
}
