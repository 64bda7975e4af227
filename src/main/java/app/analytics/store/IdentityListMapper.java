/*
 * Rx Function that returns its input unchanged, only cast to List; a null input throws, and a
 * non-list fails the cast.
 */
package app.analytics.store;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityListMapper<T, R> implements Function {

    public static final app.analytics.store.IdentityListMapper INSTANCE = new app.analytics.store.IdentityListMapper();

    @Override
    public Object apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (List)it;
    }
}
