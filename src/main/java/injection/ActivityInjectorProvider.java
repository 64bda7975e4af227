/*
 * Supplies an Injector for activities; InjectingActivity requires its application to implement it.
 */
package injection;

import android.app.Activity;

public interface ActivityInjectorProvider {

  Injector<Activity> activityInjector();
}
