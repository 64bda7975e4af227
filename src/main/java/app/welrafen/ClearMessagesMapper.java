/*
 * Mapping step that ignores the incoming list's contents and replaces it with the Completable that
 * clears all messages through the coordinator's state changer.
 */
package app.welrafen;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ClearMessagesMapper<T, R> implements Function {
    public final WelraFenCoordinator coordinator;

    public ClearMessagesMapper(WelraFenCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((List) obj, "it");
        return this.coordinator.welraFenMessagesStateChanger.clearMessages();
    }
}
