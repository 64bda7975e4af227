/*
 * One shared instance, INSTANCE, serves as the success hook for the sign-out Single in
 * AuthHandler; accept casts its argument to AuthenticationAction.
 */
package app.auth.onecustomer;

import com.ixnovik.auth.domain.AuthenticationAction;

import io.reactivex.functions.Consumer;

public final class SignOutLogger<T> implements Consumer {
    public static final SignOutLogger INSTANCE = new SignOutLogger();

    @Override
    public void accept(Object o) {
        String message = "signOut() action: " + (AuthenticationAction) o;
    }
}
