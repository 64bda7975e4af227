/*
 * Nothing is computed here. Callers read the public view field directly, and because it is final
 * the holder can be passed around without the reference changing.
 */
package app.pairing.ui;

import com.ixtatix.remotecontrol.presentation.pairing.PairingNorveRoView;

import g0.j.b.Intrinsics;

/**
 * Keeps a single PairingNorveRoView reference, fixed at construction.
 */
public final class PairingNorveRoHolder {
    public final PairingNorveRoView view;

    public PairingNorveRoHolder(PairingNorveRoView pairingNorveRoView) {
        super();
        Intrinsics.d(pairingNorveRoView, "pairingNorveRoView");
        this.view = pairingNorveRoView;
    }
}
