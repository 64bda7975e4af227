package app.hearingaid.details;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;

import g0.j.b.g;

/**
 * Holds the main activity it was built with, fixed for its lifetime.
 */
public final class TroubleshootingNavigator {

    public final MainActivity activity;

    public TroubleshootingNavigator(MainActivity activity) {
        g.d(activity, "activity");
        this.activity = activity;
    }
}
