/*
 * Tells whether the app's notifications can reach the user. It uses the NotificationManagerCompat
 * given at construction, and it also stores a Context and the app name from BuildConfig.
 */
package app.systeminfo.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import app.config.BuildConfig;
import app.network.DeviceQuirks;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationStatus {

    public final Context context;

    public final NotificationManagerCompat notificationManager;

    public final String appName;

    public NotificationStatus(@NonNull Context context, @NonNull BuildConfig buildConfig, @NonNull NotificationManagerCompat notificationManager) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        Intrinsics.checkParameterIsNotNull(notificationManager, "notificationManager");
        this.context = context;
        this.notificationManager = notificationManager;
        appName = buildConfig.getAppName();
    }

    /**
     * Returns false when notifications are off for the whole app; otherwise the result depends on
     * the channel with id HaChannel. Example: with app-level notifications on, that channel at
     * IMPORTANCE_NONE gives false, and that channel at any other importance gives true.
     */
    public final boolean isNotificationChannelEnabled() {
        boolean hasEnabledApp = true;

        DeviceQuirks.isSupported();

        if (!notificationManager.areNotificationsEnabled()) {
            hasEnabledApp = false;
        }

        if (hasEnabledApp) {
            // A channel that does not exist counts as enabled; only a silenced one does not.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("HaChannel");
            hasEnabledApp = notificationChannel == null || notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }

        return hasEnabledApp;
    }
}
