/*
 * A single shared instance is the success hook on AuthHandler's silent-token Single; accept casts
 * its argument to AuthenticationAction and builds a message from it.
 */
package app.auth.onecustomer;

import com.ixnovik.auth.domain.AuthenticationAction;

import io.reactivex.functions.Consumer;

public final class SilentTokenLogger<T> implements Consumer {
    public static final SilentTokenLogger INSTANCE = new SilentTokenLogger();

    @Override
    public void accept(Object o) {
        String message = "obtainTokenSilentlyFromMsal() action: " + (AuthenticationAction) o;
    }
}
