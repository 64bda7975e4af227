/*
 * A LifecycleHelper that stops the given Releasable whenever its onStart runs. It also holds the
 * ForceUpdateNavigator it is built with.
 */
package app.forceupdate;

import app.hearing.control.Releasable;
import app.ui.base.LifecycleHelper;

import g0.j.b.g;

public final class ForceUpdateStopper extends LifecycleHelper {
    public final Releasable stoppable;
    public final ForceUpdateNavigator forceUpdateNavigator;

    public ForceUpdateStopper(final Releasable stoppable, final ForceUpdateNavigator forceUpdateNavigator) {
        g.d(stoppable, "stoppable");
        g.d(forceUpdateNavigator, "forceUpdateNavigator");
        this.stoppable = stoppable;
        this.forceUpdateNavigator = forceUpdateNavigator;
    }

    @Override
    public void onStart() {
        // This runs on each onStart, not only the first, so the Releasable receives stop again on
        // every later start.
        stoppable.stop();
    }
}
