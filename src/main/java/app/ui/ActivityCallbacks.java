/*
 * Gives Application.ActivityLifecycleCallbacks a name in this package without adding any methods.
 */
package app.ui;

import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
