/*
 * Creates the PendingIntent that a notification opens: it launches SplashActivity with the message
 * and type under wdh extras plus a fixed dashboard app value. notificationModel plays no part in
 * the intent, but ShowNotificationCallable posts through it by way of this factory.
 */
package app.ifttt.actions;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.notification.payload.NotificationDependencies;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import g0.j.b.Intrinsics;

public final class NotificationIntentFactory {
    public final Context context;
    public final NotificationDependencies notificationModel;

    public NotificationIntentFactory(Context context, NotificationDependencies notificationModel) {
        Intrinsics.d(context, "context");
        Intrinsics.d(notificationModel, "notificationModel");
        this.context = context;
        this.notificationModel = notificationModel;
    }

    public final PendingIntent createPendingIntent(String message, String key) {
        // The request code is the current time in milliseconds cast to int, which keeps only the
        // low 32 bits, so intents made at different moments get different codes and do not replace
        // one another. Two intents made in the same millisecond share a code, and
        // FLAG_UPDATE_CURRENT then replaces the first one's extras with the second's.
        PendingIntent intent = PendingIntent.getActivity(
                context,
                (int) System.currentTimeMillis(),
                new Intent(this.context, SplashActivity.class)
                        .putExtra("wdh-payload", message)
                        .putExtra("wdh-app", "dashboard")
                        .putExtra("wdh-type", key),
                PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.a((Object) intent, "PendingIntent.getActivit\u2026_UPDATE_CURRENT\n        )");
        return intent;
    }
}
