/*
 * Writes each action's string form to the debug log after a fixed reset-password prefix; a null
 * action prints as "null".
 */
package app.auth.onecustomer;

import app.network.DefaultInstance;
import io.reactivex.functions.Consumer;

public final class ResetPasswordLogger<T> implements Consumer<T> {
    public final DefaultInstance logger;

    public final void accept(T action) {
        String message = "resetPasswordInteractively() action: " + action;
        logger.debug(message);
    }

    public ResetPasswordLogger(DefaultInstance logger) {
        this.logger = logger;
    }
}
