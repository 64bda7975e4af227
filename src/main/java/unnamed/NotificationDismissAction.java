/*
 * Runs one action on a message of WelraFenMessagesPresenter. Kind 0 cancels the message's system
 * notification. Kind 1 opens the message through the presenter's navigator by its messageId.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import app.welrafen.list.MessageViewEntity;
import app.welrafen.WelraFenNotifier;
import com.ixtatix.welrafen.presentation.list.WelraFenMessagesPresenter;

// Groups several lambdas; the kind selects which body runs.
public final class NotificationDismissAction implements e0.b.a0.a {
    public final int kind;
    public final Object presenter;
    public final Object message;

    public NotificationDismissAction(int kind, Object presenter, Object message) {
        this.kind = kind;
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((WelraFenMessagesPresenter) this.presenter).navigator.navigateToMessage(((MessageViewEntity) this.message).messageId);
                return;
            }
            throw null;
        }
        // The Context for NotificationManagerCompat is reached through the notifier's
        // notificationModel dependencies. cancel is called with the notificationId and no tag, so
        // it matches a notification posted under that id without a tag.
        WelraFenNotifier notifier = ((WelraFenMessagesPresenter) this.presenter).welraFenNotificationModel;
        int notificationId = ((MessageViewEntity) this.message).notificationId;
        NotificationManagerCompat.from(notifier.notificationModel.dependencies.context).cancel(notificationId);
    }
}
