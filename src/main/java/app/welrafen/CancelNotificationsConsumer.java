/*
 * Consumer that cancels the system notification of each message in the list it receives. It
 * reaches the Android context through the coordinator's notification dependencies.
 */
package app.welrafen;

import androidx.core.app.NotificationManagerCompat;

import app.welrafen.content.WelraFenMessage;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CancelNotificationsConsumer<T> implements Consumer {
    public final WelraFenCoordinator coordinator;

    public CancelNotificationsConsumer(WelraFenCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void accept(Object obj) {
        Iterable messages = (List) obj;
        WelraFenCoordinator coordinator = this.coordinator;
        Intrinsics.checkExpressionValueIsNotNull(messages, "it");
        // A null coordinator raises a NullPointerException before any notification is cancelled.
        if (coordinator == null) {
            throw null;
        }
        // All notification ids are collected first and duplicates are kept, so a repeated id is
        // cancelled once per occurrence.
        ArrayList notificationIds = new ArrayList<>(e0.b.b0.i.b.a(messages, 10));
        for (WelraFenMessage message : (Iterable<WelraFenMessage>) messages) {
            notificationIds.add(Integer.valueOf(message.notificationId));
        }
        for (Number number : (ArrayList<Number>) notificationIds) {
            int notificationId = number.intValue();
            // A NotificationManagerCompat is fetched for every id, and an empty list cancels
            // nothing.
            NotificationManagerCompat.from(coordinator.notificationModel.androidNotificationRepository.context)
                    .cancel(notificationId);
        }
    }
}
