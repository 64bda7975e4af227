/*
 * Mapping step that ignores its Boolean input and returns a Single with the first message list
 * emitted by the manager's flow source. The Single signals an error if the flow completes without
 * emitting.
 */
package app.welrafen;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteControlMessageCountMapper<T, R> implements Function {
    public final WelraFenMessagesProviderImpl manager;

    public RemoteControlMessageCountMapper(WelraFenMessagesProviderImpl manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        return manager.remoteControlMessageProvider.observeMessages().firstOrError();
    }
}
