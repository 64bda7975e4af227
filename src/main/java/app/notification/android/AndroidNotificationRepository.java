/*
 * Posts Android notifications. The two postFormattedNotification overloads fill a string resource
 * with one value and go through postNotification$default into postNotification. postNotification
 * picks a channel by priority, supplies a tap intent when none is given, and posts under a fixed
 * default id when none is passed. The ForegroundDetector decides what a default tap opens: in
 * background, an activity or the app's launch intent; in foreground, an empty intent.
 */
package app.notification.android;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.network.ForegroundDetector;
import app.notification.DrawableIds;

import com.ixtatix.notifications.domain.Priority;

import g0.j.b.Intrinsics;

public final class AndroidNotificationRepository {
    public final ForegroundDetector backgroundDetector;
    public final Context context;

    public AndroidNotificationRepository(Context context, ForegroundDetector backgroundDetector) {
        Intrinsics.d(context, "context");
        Intrinsics.d(backgroundDetector, "backgroundDetector");
        this.context = context;
        this.backgroundDetector = backgroundDetector;
    }

    // Mask bits 4, 8 and 16 replace pendingIntent, notificationId and priority with null.
    public static void postNotification$default(AndroidNotificationRepository repository, String title, String message, PendingIntent pendingIntent, Integer notificationId, Priority priority, int mask) {
        PendingIntent contentIntent;
        if ((mask & 4) != 0) {
            contentIntent = null;
        } else {
            contentIntent = pendingIntent;
        }
        // Each dropped argument becomes null, which postNotification turns into the default tap
        // intent, the default id or the default channel respectively.
        repository.postNotification(title, message, contentIntent, (mask & 8) != 0 ? null : notificationId, (mask & 16) != 0 ? null : priority);
    }

    public final void postFormattedNotification(@StringRes int title, @StringRes int formattedMessage, int value) {
        // 28 is 4 + 8 + 16, so pendingIntent, notificationId and priority all fall back to their
        // defaults.
        postNotification$default(this, this.context.getString(title), this.context.getString(formattedMessage, Integer.valueOf(value)), (PendingIntent) null, (Integer) null, (Priority) null, 28);
    }

    public final void postNotification(String title, String message, PendingIntent pendingIntent, Integer notificationId, Priority priority) {
        String id;
        Intent intent;
        Context context = this.context;
        // Any priority other than HIGH, including null, posts on the HaChannel id.
        if (priority != Priority.HIGH) {
            id = "HaChannel";
        } else {
            NotificationChannel channel = NotificationManagerCompat.from(this.context).getNotificationChannel("HIGH_PRIORITY_CHANNEL_ID");
            // Reuses the high-priority channel if it is already registered; otherwise it creates
            // the channel, with badges off, before the builder needs its id.
            if (channel == null || (id = channel.getId()) == null) {
                NotificationChannel newChannel = new NotificationChannel("HIGH_PRIORITY_CHANNEL_ID", "HIGH_PRIORITY_CHANNEL", 4);
                newChannel.setShowBadge(false);
                NotificationManagerCompat.from(this.context).createNotificationChannel(newChannel);
                id = "HIGH_PRIORITY_CHANNEL_ID";
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id);
        if (pendingIntent == null) {
            // In background, a tap opens the activity class the detector reports, or the package's
            // launch intent if it reports none.
            if (this.backgroundDetector.isInBackground()) {
                Class<Activity> splashClass = this.backgroundDetector.getActivityClass();
                if (splashClass != null) {
                    intent = new Intent(this.context, splashClass);
                } else {
                    intent = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
                }
            } else {
                intent = new Intent();
            }
            PendingIntent activity = PendingIntent.getActivity(this.context, 0, intent, 134217728);
            Intrinsics.a((Object) activity, "PendingIntent.getActivit…tent.FLAG_UPDATE_CURRENT)");
            pendingIntent = activity;
        }
        // The tap intent, small icon, title and text all go on one builder, and auto-cancel
        // dismisses the notification once it is tapped.
        Notification notification = builder.setContentIntent(pendingIntent).setSmallIcon(DrawableIds.ic_notification).setContentTitle(title).setContentText(message).setAutoCancel(true).build();
        Intrinsics.a((Object) notification, "NotificationCompat.Build…rue)\n            .build()");
        // Without an id, every call uses 123581, so a new default notification replaces the one
        // still shown instead of stacking beside it.
        NotificationManagerCompat.from(this.context).notify(notificationId != null ? notificationId.intValue() : 123581, notification);
    }

    /**
     * Same as the int overload except that the message is formatted with a string argument; both
     * pass mask 28.
     */
    public final void postFormattedNotification(@StringRes int title, @StringRes int formattedMessage, String value) {
        Intrinsics.d(value, "value");
        postNotification$default(this, this.context.getString(title), this.context.getString(formattedMessage, value), (PendingIntent) null, (Integer) null, (Priority) null, 28);
    }
}
