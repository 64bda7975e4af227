/*
 * Appends the received token to a fixed prefix and hands the message to Intrinsics.d. It returns
 * nothing, so the value passes on unchanged.
 */
package app.auth.signup;

import g0.j.b.Intrinsics;

public final class TokenLogger<T> implements e0.b.a0.e<String> {
    public static final TokenLogger INSTANCE = new TokenLogger();

    @Override
    public void accept(String token) {
        String message = "obtainTokenSilentlyFromMsal() token=" + token;
        Intrinsics.d(message, "message");
    }
}
