/*
 * Shared Action that NoBluetoothPresenter runs when its pairing-removal chain completes. It only
 * writes a debug line through Timber.
 */
package app.pairing.ui.nav;

import e0.b.a0.Action;

import g0.j.b.Intrinsics;

public final class ClearHearingAidDataAction implements Action {

    public static final ClearHearingAidDataAction instance = new ClearHearingAidDataAction();

    @Override
    public final void run() {
        String message = "Hearing aid data cleared";
        timber.log.Timber.d(message);
    }
}
