/*
 * Keeps the MainActivity it is built with, so openPairing can pass it, along with the
 * PairingActivity class, to a static helper.
 */
package app.hearingaid.details;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;

import g0.j.b.g;

public final class TroubleshootingNavigator {

    public final MainActivity activity;

    public TroubleshootingNavigator(MainActivity activity) {
        g.d(activity, "activity");
        this.activity = activity;
    }

    /** Opens the pairing screen (after the hearing aids were forgotten). */
    public final void openPairing() {
        c.h.a.b.e.m.m.a.a(this.activity, com.ixtatix.remotecontrol.presentation.pairing.PairingActivity.class);
    }
}
