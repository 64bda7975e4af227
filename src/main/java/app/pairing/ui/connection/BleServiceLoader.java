package app.pairing.ui.connection;

import app.hearing.control.HearingAidSetMapper;
import app.pairing.PairingController;

import e0.b.a0.Function;
import e0.b.t;

import g0.j.b.Intrinsics;

public final class BleServiceLoader<T, R> implements Function<Boolean, t> {
    /**
     * The Boolean is not read. Each emission fetches the current BLE service, applies
     * HearingAidSetMapper.instance, and passes the background scheduler from schedulersProvider.
     */
    @Override
    public t apply(Boolean it) {
        Intrinsics.d(it, "it");
        PairingController pairingModel = this.presenter.pairingModel;
        t mapped = pairingModel.bleServiceRepository.getService().e(HearingAidSetMapper.instance);
        Intrinsics.a(mapped, "service\n            .map…          )\n            }");
        t scheduled = mapped.b(pairingModel.schedulersProvider.background());
        Intrinsics.a(scheduled, "bleServiceRepository.con…ersProvider.background())");
        return scheduled;
    }

    public BleServiceLoader(PairingConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final PairingConnectionPresenter presenter;
}
