/*
 * Consumer that hands each list of new messages it receives to the repository's notifier to show
 * notifications. Nothing here writes messages anywhere.
 */
package app.welrafen;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SaveMessagesConsumer<T> implements Consumer {
    public final WelraFenRepository messageListFilter;

    public SaveMessagesConsumer(WelraFenRepository messageListFilter) {
        this.messageListFilter = messageListFilter;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        WelraFenNotifier notifier = messageListFilter.welraFenNotificationModel;
        // A null list throws before the notifier is called.
        Intrinsics.checkExpressionValueIsNotNull(list, "newMessages");
        notifier.showNotifications(list);
    }
}
