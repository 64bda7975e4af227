/*
 * A shared, stateless predicate that passes a value only when the Boolean it receives is false, by
 * negating it.
 */
package app.welrafen;

import g0.j.b.Intrinsics;

public final class NotInBackgroundPredicate<T> implements e0.b.a0.j {

    public static final NotInBackgroundPredicate INSTANCE = new NotInBackgroundPredicate<>();

    @Override
    public boolean test(Object isInBackground) {
        Intrinsics.d((Boolean) isInBackground, "isInBackground");
        return !(Boolean) isInBackground;
    }
}
