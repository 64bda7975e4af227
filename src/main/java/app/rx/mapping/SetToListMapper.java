/*
 * Maps each incoming Set to a Flowable that emits the set's elements in iteration order, shared
 * through the stateless INSTANCE.
 */
package app.rx.mapping;

import io.reactivex.functions.Function;

import java.util.Set;

import g0.j.b.Intrinsics;

public final class SetToListMapper<T, R> implements Function {
    public static final SetToListMapper INSTANCE = new SetToListMapper();

    @Override
    public Object apply(Object obj) {
        Set set = (Set) obj;
        Intrinsics.d(set, "it");
        return io.reactivex.Flowable.fromIterable(set);
    }
}
