/*
 * Stateless predicate, shared through INSTANCE, that passes only SignedIn user states;
 * getCheckUserStateForMigration applies it after firstElement, so a signed-out first state yields
 * an empty Maybe.
 */
package datalocation.interactor;

import app.userstate.SignedIn;
import app.userstate.UserState;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class LoggedInFilter<T> implements Predicate {
    public static final LoggedInFilter INSTANCE = new LoggedInFilter<>();

    public final boolean test(Object obj) {
        UserState userState = (UserState) obj;
        Intrinsics.checkParameterIsNotNull(userState, "it");
        return userState instanceof SignedIn;
    }
}
