/*
 * Mapping step that ignores the incoming list and returns the Completable from dismissing a
 * welcome message through the manager's mode-aware message source.
 */
package app.welrafen;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DismissWelcomeMessageMapper<T, R> implements Function {
    public final WelraFenMessagesProviderImpl manager;

    public DismissWelcomeMessageMapper(WelraFenMessagesProviderImpl manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((List) obj, "it");
        WelraFenMessagesProviderImpl manager = this.manager;
        // A new welcome message is created on each apply and passed through a helper before it
        // reaches dismissMessages.
        return manager.remoteControlMessageChanger.dismissMessages(
                e0.b.b0.i.b.c(manager.welcomeMessageFactory.createWelcomeMessage()));
    }
}
