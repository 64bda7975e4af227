/*
 * Reduces an authentication action to its access token string. AuthInteractor.obtainTokenSilently
 * applies it after the action has already been relayed into user state.
 */
package app.auth.signup;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.Intrinsics;

public final class AccessTokenMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final AccessTokenMapper INSTANCE = new AccessTokenMapper();

    @Override
    public Object apply(Object input) {
        String token;
        AuthenticationAction authenticationAction = (AuthenticationAction) input;
        Intrinsics.d(authenticationAction, "action");
        if (!(authenticationAction instanceof AuthenticationAction.AccessTokenReceived)) {
            authenticationAction = null;
        }
        AuthenticationAction.AccessTokenReceived accessTokenReceived = (AuthenticationAction.AccessTokenReceived) authenticationAction;
        // Any other action kind, or a token action whose accessToken is null, yields the empty
        // string, so the result is never null.
        return (accessTokenReceived == null || (token = accessTokenReceived.accessToken) == null) ? "" : token;
    }
}
