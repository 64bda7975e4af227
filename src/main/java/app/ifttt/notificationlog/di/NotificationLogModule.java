/*
 * Static provider methods for the notification log screen: one builds the presenter from the
 * fragment and settings holder it is given, the other a fresh adapter with no dependencies. The
 * class is abstract and holds only these methods.
 */
package app.ifttt.notificationlog.di;

import app.ifttt.IftttSettingsHolder;
import app.ifttt.notificationlog.NotificationLogAdapter;
import app.ifttt.notificationlog.NotificationLogPresenter;

import com.ixtatix.remotecontrol.presentation.ifttt.notificationLog.IftttNotificationLogFragment;

public abstract class NotificationLogModule {

    public static final NotificationLogPresenter provideNotificationLogPresenter(
            IftttNotificationLogFragment view,
            IftttSettingsHolder model) {
        return new NotificationLogPresenter(view, model);
    }

    public static final NotificationLogAdapter provideNotificationLogAdapter() {
        return new NotificationLogAdapter();
    }
}
