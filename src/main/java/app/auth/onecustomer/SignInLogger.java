/*
 * Debug-logs only whether a sign-in action is AccessTokenReceived, not the action itself.
 */
package app.auth.onecustomer;

import com.ixnovik.auth.domain.AuthenticationAction;

import app.network.DefaultInstance;
import io.reactivex.functions.Consumer;

public final class SignInLogger<T> implements Consumer<T> {
    public final DefaultInstance logger;

    public final void accept(T o) {
        AuthenticationAction action = (AuthenticationAction) o;
        // For example, a received token logs "signInInteractively() action: true", and any other
        // action logs false.
        String message = new StringBuilder("signInInteractively() action: ").append(action instanceof AuthenticationAction.AccessTokenReceived).toString();
        logger.debug(message);

    }

    public SignInLogger(DefaultInstance logger) {
        this.logger = logger;
    }
}
