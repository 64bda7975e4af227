/*
 * Filter that uses the signed-in flag as its own result: true items pass, false items are dropped,
 * and a null flag is rejected.
 */
package app.ifttt3;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class SignedInPredicate<T> implements Predicate {
    public static final SignedInPredicate INSTANCE = new SignedInPredicate<>();

    @Override
    public boolean test(Object obj) {
        Boolean isSignedIn = (Boolean) obj;
        Intrinsics.checkParameterIsNotNull(isSignedIn, "isSignedIn");
        return isSignedIn;
    }
}
