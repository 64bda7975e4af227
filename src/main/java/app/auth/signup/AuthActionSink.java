/*
 * Passes each received authentication action to AuthInteractor.onAuthenticationAction, which
 * writes user state only for token and retry actions. It behaves the same as AuthActionRelay.
 */
package app.auth.signup;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.Intrinsics;

public final class AuthActionSink<T> implements e0.b.a0.e<AuthenticationAction> {
    public final AuthInteractor interactor;

    public AuthActionSink(AuthInteractor authInteractor) {
        this.interactor = authInteractor;
    }

    @Override
    public void accept(AuthenticationAction authenticationAction) {
        AuthenticationAction action = authenticationAction;
        AuthInteractor authInteractor = this.interactor;
        Intrinsics.a((Object) action, "authAction");
        AuthInteractor.onAuthenticationAction(authInteractor, action);
    }
}
