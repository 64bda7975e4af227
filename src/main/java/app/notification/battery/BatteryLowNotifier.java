/*
 * Consumer that turns each battery notification event into a posted system notification. It builds
 * a PendingIntent that opens SplashActivity with the battery level as text under "wdh-payload" and
 * the tag "battery_low" under "wdh-app". It then resolves the fixed low-battery title and body
 * strings through the notification repository's context and hands all of it to postNotification,
 * with the last two arguments null.
 */
package app.notification.battery;

import android.app.PendingIntent;
import android.content.Intent;

import app.notification.android.AndroidNotificationRepository;
import app.notification.payload.NotificationDependencies;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import battery.alert.BatteryNotificationEvent;

import e0.b.a0.Consumer;

public final class BatteryLowNotifier<T> implements Consumer {
    public final BatteryNotificationDependencies dependencies;

    public BatteryLowNotifier(BatteryNotificationDependencies batteryNotificationDependencies) {
        this.dependencies = batteryNotificationDependencies;
    }

    @Override // e0.b.a0.Consumer
    public void accept(Object obj) {
        BatteryNotificationEvent batteryNotificationEvent = (BatteryNotificationEvent) obj;
        NotificationDependencies notificationModel = this.dependencies.notificationModel;
        Number title = R.string.notification_local_batterylow_title;
        Number body = R.string.notification_local_batterylow_body;
        BatteryNotificationDependencies batteryNotificationDependencies = this.dependencies;
        int batteryLevel = batteryNotificationEvent.batteryLevel;
        // The request code is the current time in milliseconds cast to int, so requests made in
        // different milliseconds get different codes; a level of 15 travels as the extra "15".
        PendingIntent activity = PendingIntent.getActivity(batteryNotificationDependencies.context, (int) System.currentTimeMillis(),
                new Intent(batteryNotificationDependencies.context, SplashActivity.class).putExtra("wdh-payload", String.valueOf(batteryLevel))
                        .putExtra("wdh-app", "battery_low"), 134217728);
        String bodyText = null;
        AndroidNotificationRepository notificationRepository = notificationModel.androidNotificationRepository;
        // A missing Android notification repository ends in throw null, a NullPointerException,
        // before any string is resolved or anything is posted.
        if (notificationRepository == null) {
            throw null;
        }
        String titleText;
        // title and body are boxed resource ids that are never null, so the null branches do not
        // run; they would leave that text null.
        if (title != null) {
            int intValue = title.intValue();
            titleText = notificationRepository.context.getString(intValue);
        } else {
            titleText = null;
        }
        if (body != null) {
            int intValue = body.intValue();
            bodyText = notificationRepository.context.getString(intValue);
        }
        notificationRepository.postNotification(titleText, bodyText, activity, null, null);
    }
}
