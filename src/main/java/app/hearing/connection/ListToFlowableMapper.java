/*
 * Turns a List into a Flowable that emits the list's elements one by one, in list order, and then
 * completes. An empty list gives a Flowable that completes at once.
 */
package app.hearing.connection;

import java.util.List;

import io.reactivex.Flowable;
import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class ListToFlowableMapper<T, R> implements Function {
    public static final ListToFlowableMapper INSTANCE = new ListToFlowableMapper();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        Intrinsics.d((Object) it, "it");
        return Flowable.fromIterable(it);
    }
}
