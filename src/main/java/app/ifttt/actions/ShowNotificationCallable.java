/*
 * Posts an Android notification with the title and body of a NotificationMessage and a prepared
 * PendingIntent, using the notification repository reached through NotificationIntentFactory.
 * Returning Unit lets it serve as a Completable.fromCallable body, so posting happens only on
 * subscription. The last two postNotification arguments are passed as null.
 */
package app.ifttt.actions;

import android.app.PendingIntent;

import app.notification.payload.NotificationMessage;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ShowNotificationCallable<V> implements Callable<Object> {
    public final NotificationIntentFactory provider;
    public final NotificationMessage message;
    public final PendingIntent intent;

    @Override
    public Object call() {
        provider.notificationModel.androidNotificationRepository.postNotification(message.title, message.body, intent, null, null);
        return Unit.INSTANCE;
    }

    public ShowNotificationCallable(NotificationIntentFactory provider, NotificationMessage message, PendingIntent intent) {
        this.provider = provider;
        this.message = message;
        this.intent = intent;
    }
}
