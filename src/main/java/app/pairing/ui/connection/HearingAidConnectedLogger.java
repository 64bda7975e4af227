package app.pairing.ui.connection;

import app.hearingaid2.ConnectedHearingAidPair;
import app.hearingaid2.HearingAid;

import com.ixtatix.logging.logger.PairingFlowLogger$logHearingAidConnectedWithFullStateKnown$1;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

/**
 * For each connected device in the pair, hands that device's logger a PairingFlowLogger callback
 * bound to that hearing aid. An empty device list logs nothing.
 */
public final class HearingAidConnectedLogger<T> implements Consumer<ConnectedHearingAidPair> {
    @Override
    public void accept(ConnectedHearingAidPair it) {
        for (HearingAid hearingAid : it.connectedDevices) {
            Intrinsics.d(hearingAid, "hearingAid");
            c.h.a.b.e.m.m.a.a(hearingAid.logger, new PairingFlowLogger$logHearingAidConnectedWithFullStateKnown$1(hearingAid));
        }
    }

    public HearingAidConnectedLogger(PairingConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final PairingConnectionPresenter presenter;
}
