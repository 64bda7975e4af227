package app.pairing.ui.connection;

import app.hearingaid2.ConnectedHearingAidPair;
import app.hearingaid2.HearingAid;

import com.ixtatix.logging.logger.HearingAidConnectedEventFactory;
import com.ixtatix.logging.logger.HearingAidEventPerSide;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

/**
 * For each connected device in the pair, logs the "connected with full state known" event of that
 * hearing aid (its side's analytics device). An empty device list logs nothing.
 */
public final class HearingAidConnectedLogger<T> implements Consumer<ConnectedHearingAidPair> {
    @Override
    public void accept(ConnectedHearingAidPair it) {
        for (HearingAid hearingAid : it.connectedDevices) {
            Intrinsics.d(hearingAid, "hearingAid");
            c.h.a.b.e.m.m.a.a(hearingAid.side, new HearingAidConnectedEventFactory(hearingAid), HearingAidEventPerSide.INSTANCE);
        }
    }

    public HearingAidConnectedLogger(PairingConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final PairingConnectionPresenter presenter;
}
