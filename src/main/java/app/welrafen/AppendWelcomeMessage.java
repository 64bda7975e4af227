/*
 * RxJava mapping step that takes a message list and returns a new list with one freshly created
 * welcome message added at the end. The factory comes from the holder, and the input list is left
 * unchanged.
 */
package app.welrafen;

import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppendWelcomeMessage<T, R> implements Function<T, R> {
    public final WelraFenHolder holder;

    public AppendWelcomeMessage(WelraFenHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkParameterIsNotNull(list, "it");
        return CollectionsKt.plus((Collection) list, (Object) holder.welcomeMessageFactory.createWelcomeMessage());
    }
}
