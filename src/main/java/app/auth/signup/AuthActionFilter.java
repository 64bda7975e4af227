/*
 * Accepts only access-token and retry actions, the same two kinds
 * AuthInteractor.onAuthenticationAction acts on. Every other action yields false.
 */
package app.auth.signup;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.Intrinsics;

public final class AuthActionFilter<T> implements e0.b.a0.j<AuthenticationAction> {
    public static final AuthActionFilter INSTANCE = new AuthActionFilter();

    @Override
    public boolean test(AuthenticationAction authenticationAction) {
        AuthenticationAction action = authenticationAction;
        Intrinsics.d(action, "it");
        return action instanceof AuthenticationAction.AccessTokenReceived ? true : action instanceof AuthenticationAction.Retry;
    }
}
