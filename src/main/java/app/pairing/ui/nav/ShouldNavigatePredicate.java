/*
 * Ignores the emitted value and returns the presenter's bluetoothEnabled flag as read at test
 * time, so changing that flag switches pairing removal on or off in NoBluetoothPresenter.
 */
package app.pairing.ui.nav;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class ShouldNavigatePredicate<T> implements Predicate<Boolean> {
    @Override
    public boolean test(Boolean it) {
        Intrinsics.d(it, "it");
        return presenter.bluetoothEnabled;
    }

    public ShouldNavigatePredicate(NoBluetoothPresenter presenter) {
        this.presenter = presenter;
    }

    public final NoBluetoothPresenter presenter;
}
