/*
 * Posts one high-priority system notification for each new message, and cancels such notifications
 * by id. For each message it builds a PendingIntent from the intent provider, tagged with the
 * message id and fixed app and type extras. It then passes the header, short text, intent and
 * notification id to the notification repository. The message's notification id serves as both the
 * request code and the posted id, so dismissNotification must receive that same id.
 */
package app.welrafen;

import android.app.PendingIntent;

import app.welrafen.content.WelraFenMessage;
import app.welrafen.data.CommunicationDeps;
import app.notification.payload.NotificationDependencies;

import com.ixtatix.inappcommunicationstate.model.domain.MessageId;
import com.ixtatix.notifications.domain.Priority;

import g0.j.b.Intrinsics;

import java.util.List;

public final class WelraFenNotifier {

    public WelraFenNotifier(NotificationDependencies notificationModel, CommunicationDeps welraFenIntentBuilder) {
        Intrinsics.d(notificationModel, "notificationModel");
        Intrinsics.d(welraFenIntentBuilder, "welraFenIntentBuilder");
        this.notificationModel = notificationModel;
        this.welraFenIntentBuilder = welraFenIntentBuilder;
    }

    /**
     * An empty list posts nothing, and messages are handled in list order.
     */
    public final void showNotifications(List<WelraFenMessage> newMessages) {
        Intrinsics.d(newMessages, "newMessages");

        // The flag is PendingIntent.FLAG_UPDATE_CURRENT, so an existing PendingIntent with the
        // same request code keeps its identity but has its extras replaced by this message's.
        for (WelraFenMessage message : newMessages) {
            // The request code is the message's notification id, so each message's PendingIntent
            // carries its own payload.
            MessageId messageId = message.id;
            // opens the message details screen for this message
            PendingIntent activity = PendingIntent.getActivity(welraFenIntentBuilder.context,
                    message.notificationId,
                    welraFenIntentBuilder.intentProvider.getIntent()
                            .putExtra("wdh-payload", messageId.id)
                            .putExtra("wdh-app", "welrafen")
                            .putExtra("wdh-type", "welrafen_details_feature_name"),
                    134217728);
            notificationModel.androidNotificationRepository.postNotification(
                    message.content.header,
                    message.content.messageShortText,
                    activity,
                    message.notificationId,
                    Priority.HIGH);
        }
    }

    /** Takes the message's system notification away (the user opened the message in the app). */
    public final void dismissNotification(int notificationId) {
        // Needs only the context from the intent builder, and must receive the same notificationId
        // that showNotifications posted.
        androidx.core.app.NotificationManagerCompat.from(welraFenIntentBuilder.context).cancel(notificationId);
    }

    /**
     * Its androidNotificationRepository posts every notification built above.
     */
    public final NotificationDependencies notificationModel;

    /**
     * Supplies the context and intent provider used for the PendingIntents and for cancelling.
     */
    public final CommunicationDeps welraFenIntentBuilder;
}
