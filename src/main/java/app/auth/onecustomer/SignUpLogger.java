/*
 * Debug-logs each sign-up action's full string form after a fixed prefix, unlike the sign-in
 * loggers, which log only true or false.
 */
package app.auth.onecustomer;

import app.network.DefaultInstance;
import io.reactivex.functions.Consumer;

public final class SignUpLogger<T> implements Consumer<T> {
    public final DefaultInstance logger;

    public final void accept(T action) {
        String message = "signUpInteractively() action: " + action;
        logger.debug(message);

    }

    public SignUpLogger(DefaultInstance logger) {
        this.logger = logger;
    }
}
