/*
 * Receives Firebase Cloud Messaging callbacks and hands them to the NotificationHandlers
 * presenter. A new token is pushed into the presenter's token relay. A received message is parsed
 * from its data map into a payload type, and that type selects a handler. Handlers that act build
 * a Completable, which is run synchronously on the callback's worker thread with a ten-second
 * limit; if that run fails or times out, the failure is swallowed and does not crash the service.
 * The presenter field must be set before either callback arrives, because both callbacks end by
 * throwing when it is null.
 */
package com.ixtatix.remotecontrol.presentation.fcm;

import android.app.PendingIntent;

import androidx.annotation.WorkerThread;

import app.relay.LatestStringRelay;
import app.notification.payload.BatteryLowNotification;
import app.notification.payload.WelraFenNotification;
import app.notification.payload.LegacyIftttNotification;
import app.notification.payload.VelnoMexUnlinkingNotification;
import app.notification.payload.NotificationMessage;
import app.notification.payload.NotificationPayload;
import app.notification.payload.QuestionnaireNotification;
import app.notification.payload.UnrecognizedNotification;
import app.notification.ifttt.NotificationHandledAction;
import app.notification.ifttt.NotificationHandlers;
import app.ifttt.actions.ConsentEnabledMapper;
import app.ifttt.actions.IftttActionDependencies;
import app.ifttt.actions.NotificationIntentFactory;
import app.ifttt.actions.NotificationToActionMapper;
import app.ifttt.actions.ShowNotificationCallable;

import app.util.helpers.a;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixtatix.domain.ConsentType;

import g0.j.b.g;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class ApplicationFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Shared by both callbacks; it supplies the parser, the token relay and the handler for each
     * payload type, and each of these must be non-null when its branch is reached.
     */
    public NotificationHandlers presenter;

    @Override public void onCreate() {
        a.a(this);
        super.onCreate();
    }

    @Override public void onNewToken(final String token) {
        g.d(token, "token");
        super.onNewToken(token);
        // Debug message: only its null check is kept
        g.d("[FCM] Token: " + token, "message");
        final NotificationHandlers presenter = this.presenter;
        if (presenter != null) {
            if (presenter != null) {
                g.d(token, "fcmToken");
                final LatestStringRelay relay = presenter.fcmModel;
                if (relay != null) {
                    g.d(token, "fcmToken");
                    // Publishing through the relay makes the newest token available to whatever
                    // observes fcmModel; this service keeps no copy of it.
                    relay.relay.onNext(token);
                    return;
                }
                throw null;
            }
            throw null;
        }
        g.b("presenter");
        throw null;
    }

    /**
     * Called when message is received.
     *
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @WorkerThread
    @Override public void onMessageReceived(final RemoteMessage remoteMessage) {
        g.d(remoteMessage, "remoteMessage");
        super.onMessageReceived(remoteMessage);
        // Debug messages: only their null checks are kept
        g.d("onMessageReceived " + remoteMessage.getFrom(), "message");
        g.d("Message data payload: " + remoteMessage.getData(), "message");

        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        g.d("Message Notification Body: " + (notification == null ? null : notification.getBody()), "message");
        final RemoteMessage.Notification notification2 = remoteMessage.getNotification();
        // Title and body are each null when the message has no notification part, so a data-only
        // message still yields a NotificationMessage.
        final NotificationMessage notificationMessage = new NotificationMessage(notification2 == null ? null : notification2.getTitle(), notification2 == null ? null : notification2.getBody());
        final NotificationHandlers presenter = this.presenter;
        if (presenter != null) {
            final Map<String, String> data = remoteMessage.getData();
            g.a(data, "remoteMessage.data");
            if (presenter != null) {
                g.d(notificationMessage, "notificationMessage");
                g.d(data, "notificationData");
                // Only the data map decides the handling; a message with a notification part but
                // an empty data map is logged here and not shown.
                if (!data.isEmpty()) {
                    final NotificationPayload notificationPayload = presenter.notificationResolver.parse(data);
                    io.reactivex.Completable aVar = null;
                    // aVar stays null for battery-low, WelraFen and unrecognized payloads, so
                    // these reach the unknown-type branch at the end even though their handler
                    // fields are checked first.
                    if (notificationPayload instanceof BatteryLowNotification) {
                        // No action is scheduled for this notification type
                        if (presenter.batteryLowNotificationDetailsResult == null) {
                            throw null;
                        }
                    } else if (notificationPayload instanceof QuestionnaireNotification) {
                        final NotificationIntentFactory velnoMexNotificationHandler = presenter.velnoMexNotificationHandler;
                        final String questionnaireNotificationPayload = ((QuestionnaireNotification) notificationPayload).payload;
                        if (velnoMexNotificationHandler == null) {
                            throw null;
                        }
                        g.d(notificationMessage, "notificationMessage");
                        g.d(questionnaireNotificationPayload, "questionnaireNotificationPayload");
                        // The pending intent is built from the questionnaire payload before
                        // anything is shown, and it is handed to the callable together with the
                        // message text.
                        final PendingIntent createPendingIntent = velnoMexNotificationHandler.createPendingIntent(questionnaireNotificationPayload, "questionnaire-service");
                        // fromCallable defers showing the notification until the Completable is
                        // subscribed, which happens in the blocking call below on this same
                        // thread.
                        aVar = io.reactivex.Completable.fromCallable(new ShowNotificationCallable( velnoMexNotificationHandler, notificationMessage, createPendingIntent));
                        g.a(aVar, "Completable.fromCallable\u2026 pendingIntent)\n        }");
                    } else if (notificationPayload instanceof VelnoMexUnlinkingNotification) {
                        final NotificationIntentFactory velnoMexNotificationHandler2 = presenter.velnoMexNotificationHandler;
                        if (velnoMexNotificationHandler2 == null) {
                            throw null;
                        }
                        g.d(notificationMessage, "notificationMessage");
                        // Unlinking carries no payload of its own, only the "velnomex_unlinking"
                        // tag.
                        final PendingIntent createPendingIntent2 = velnoMexNotificationHandler2.createPendingIntent("", "velnomex_unlinking");
                        aVar = io.reactivex.Completable.fromCallable(new ShowNotificationCallable( velnoMexNotificationHandler2, notificationMessage, createPendingIntent2));
                        g.a(aVar, "Completable.fromCallable\u2026 pendingIntent)\n        }");
                    } else if (notificationPayload instanceof WelraFenNotification) {
                        // No action is scheduled for this notification type
                        if (presenter.welraFenNotificationHandler == null) {
                            throw null;
                        }
                    } else if (notificationPayload instanceof LegacyIftttNotification) {
                        final IftttActionDependencies iftttNotificationHandler = presenter.iftttNotificationHandler;
                        final String payload = ((LegacyIftttNotification) notificationPayload).payload;
                        if (iftttNotificationHandler == null) {
                            throw null;
                        }
                        g.d(payload, "payload");
                        // The action depends on consent: the GDPR consent state is fetched and
                        // mapped through ConsentEnabledMapper, and only then is it turned into the
                        // action described by the payload string.
                        aVar = iftttNotificationHandler.consentStateProvider.getConsent(ConsentType.GDPR, false)
                                .map(new ConsentEnabledMapper<>(iftttNotificationHandler))
                                .flatMapCompletable(new NotificationToActionMapper(iftttNotificationHandler, payload));
                        g.a(aVar, "consentStateProvider.get\u2026          }\n            }");
                    } else {
                          // A null result from parse also fails every instanceof test and ends
                          // here.
                          if (!(notificationPayload instanceof UnrecognizedNotification)) {
                              throw new NoWhenBranchMatchedException();
                          }
                    }

                    if (aVar != null) {
                        try {
                            // blockingGet returns null on normal completion, or the error the
                            // Completable ended with; if ten seconds pass first, it throws a
                            // RuntimeException, which the catch below absorbs. The doOnComplete
                            // action runs only on normal completion.
                            final Throwable it = aVar.doOnComplete(new NotificationHandledAction(notificationMessage)).blockingGet(10L, TimeUnit.SECONDS);
                            if (it != null) {
                                g.a(it, "it");
                                // Exceptions end up in the catch below, errors propagate
                                throw ApplicationFirebaseMessagingService.<RuntimeException>sneakyThrow(it);
                            }
                        } catch (final Exception error) {
                            // Failures are not retried; once this block ends, the message is
                            // dropped.
                            g.d(error, "error");
                        }
                    } else {
                        // Reached for every payload type that schedules no Completable, not only
                        // for unrecognized ones.
                        g.d("Unknown notificationWithPayload type: " + data, "message");
                    }
                } else {
                    g.d("Remote message notification data empty!", "message");
                }
            } else {
                throw null;
            }
        }
        else {
            g.b("presenter");
            throw null;
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so a checked exception escapes without a throws
        // clause; the RuntimeException return type exists only so callers can write throw, and it
        // never yields a value.
        throw (T) thrown;
    }
}
