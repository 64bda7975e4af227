/*
 * Hands each received authentication action to AuthInteractor.onAuthenticationAction. Any action
 * other than a token or retry action passes through with no state change. It behaves the same as
 * AuthActionRelay.
 */
package app.auth.signup;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.Intrinsics;

public final class AuthActionForwarder<T> implements e0.b.a0.e<AuthenticationAction> {
    public final AuthInteractor interactor;

    public AuthActionForwarder(AuthInteractor authInteractor) {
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
