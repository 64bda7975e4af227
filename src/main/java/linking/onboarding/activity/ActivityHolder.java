/*
 * Keeps a reference to a single Activity so that other objects can receive it as a dependency.
 */
package linking.onboarding.activity;

import android.app.Activity;

import g0.j.b.g;

public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        g.d(activity, "activity");
        this.activity = activity;
    }
}
