/*
 * Maps each Boolean emission to a Single that fetches the current BLE service from the pairing
 * controller's repository and converts it with HearingAidSetMapper. The presenter passed in
 * supplies the controller, and through it the repository and the scheduler.
 */
package app.pairing.ui.connection;

import app.hearing.control.HearingAidSetMapper;
import app.pairing.PairingController;

import e0.b.a0.Function;
import io.reactivex.Single;

import g0.j.b.Intrinsics;

public final class BleServiceLoader<T, R> implements Function<Boolean, io.reactivex.Single> {
    /**
     * The Boolean is not read. Each emission fetches the current BLE service, applies
     * HearingAidSetMapper.INSTANCE, and passes the background scheduler from schedulersProvider.
     */
    @Override
    public io.reactivex.Single apply(Boolean it) {
        Intrinsics.d(it, "it");
        // The controller is reached through the presenter on every call, not kept in this class.
        PairingController pairingModel = this.presenter.pairingModel;
        io.reactivex.Single mapped = pairingModel.bleServiceRepository.getService().map(HearingAidSetMapper.INSTANCE);
        Intrinsics.a(mapped, "service\n            .map…          )\n            }");
        // subscribeOn moves the service lookup and the mapping onto the background scheduler,
        // wherever the result is later observed.
        io.reactivex.Single scheduled = mapped.subscribeOn(pairingModel.schedulersProvider.background());
        Intrinsics.a(scheduled, "bleServiceRepository.con…ersProvider.background())");
        return scheduled;
    }

    public BleServiceLoader(PairingConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final PairingConnectionPresenter presenter;
}
