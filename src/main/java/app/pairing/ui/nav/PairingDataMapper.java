/*
 * Maps each Bluetooth-on emission that passed ShouldNavigatePredicate to the result of
 * removePairing on the presenter's pairing controller. The Boolean plays no part in that result.
 */
package app.pairing.ui.nav;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class PairingDataMapper<T, R> implements Function<Boolean, Object> {
    @Override
    public Object apply(Boolean it) {
        Intrinsics.d(it, "it");
        return presenter.pairingModel.removePairing();
    }

    public PairingDataMapper(NoBluetoothPresenter presenter) {
        this.presenter = presenter;
    }

    public final NoBluetoothPresenter presenter;
}
