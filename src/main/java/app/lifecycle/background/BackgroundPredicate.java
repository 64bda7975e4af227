/*
 * Shared stateless predicate that passes only true flags: true is kept, false is dropped, and null
 * throws from the Kotlin parameter check.
 */
package app.lifecycle.background;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundPredicate<T> implements Predicate {
    public static final BackgroundPredicate INSTANCE = new BackgroundPredicate<>();

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkParameterIsNotNull(bool, "isInBackground");
        return bool.booleanValue();
    }
}
