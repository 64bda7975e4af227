/*
 * Debug-logs only whether a third-party sign-in produced an AccessTokenReceived action.
 */
package app.auth.onecustomer;

import com.ixnovik.auth.domain.AuthenticationAction;

import app.network.DefaultInstance;
import io.reactivex.functions.Consumer;

public final class ThirdPartySignInLogger<T> implements Consumer<T> {
    public final DefaultInstance logger;

    public final void accept(T o) {
        AuthenticationAction action = (AuthenticationAction) o;
        // A received token logs "signINUsingThirdPartyProvider() action: true", and any other
        // action logs false; an argument that is not an AuthenticationAction fails at the cast.
        String message = new StringBuilder("signINUsingThirdPartyProvider() action: ").append(action instanceof AuthenticationAction.AccessTokenReceived).toString();
        logger.debug(message);

    }

    public ThirdPartySignInLogger(DefaultInstance logger) {
        this.logger = logger;
    }
}
