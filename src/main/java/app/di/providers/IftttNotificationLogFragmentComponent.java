/*
 * Dagger-android injector for IftttNotificationLogFragment; the nested factory takes that fragment
 * instance and returns the injector that fills its members.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.ifttt.notificationLog.IftttNotificationLogFragment;
import dagger.android.AndroidInjector;

public interface IftttNotificationLogFragmentComponent extends AndroidInjector<IftttNotificationLogFragment> {

    public interface IftttNotificationLogFragmentComponentBuilder extends AndroidInjector.Factory<IftttNotificationLogFragment> {}
}
