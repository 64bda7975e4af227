/*
 * Consumer that ignores the list it receives and shows a notification for a newly created welcome
 * message. Each emission therefore triggers one more showNotifications call.
 */
package app.welrafen;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class WelcomeMessageSaver<T> implements Consumer {
    public final WelraFenMessagesProviderImpl manager;

    public WelcomeMessageSaver(WelraFenMessagesProviderImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        WelraFenMessagesProviderImpl manager = this.manager;
        manager.welraFenNotificationModel.showNotifications(
                e0.b.b0.i.b.c(manager.welcomeMessageFactory.createWelcomeMessage()));
    }
}
