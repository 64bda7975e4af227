/*
 * When stopped, restarts the application through the activity that App currently records as being
 * on top. It does nothing if no activity is recorded.
 */
package app.di.component;

import android.app.Activity;

import app.hearing.control.Stoppable;
import com.ixtatix.remotecontrol.presentation.application.App;

import java.lang.ref.WeakReference;

public final class TopActivityRefresher implements Stoppable {
    @Override
    public void stop() {
        App.Companion companion = App.Companion;
        WeakReference<Activity> ref = App.currentActivity;
        // Both checks are needed. The static field may never have been set, and the weak reference
        // may already have been cleared once the activity was garbage-collected.
        if (ref != null) {
            Activity topActivity = ref.get();
            if (topActivity != null) {
                companion.restartApplication(topActivity);
            }
        }
    }
}
