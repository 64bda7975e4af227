/*
 * Carries the AndroidNotificationRepository that notification handling uses, fixed at
 * construction.
 */
package app.notification.payload;

import app.notification.android.AndroidNotificationRepository;
import g0.j.b.Intrinsics;

public final class NotificationDependencies {
    public final AndroidNotificationRepository androidNotificationRepository;

    public NotificationDependencies(AndroidNotificationRepository androidNotificationRepository) {
        Intrinsics.d(androidNotificationRepository, "androidNotificationRepository");
        this.androidNotificationRepository = androidNotificationRepository;
    }
}
