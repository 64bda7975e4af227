/*
 * Passes each authentication action it receives to AuthInteractor.onAuthenticationAction. That
 * method changes user state only for token and retry actions. It behaves the same as the other
 * forwarding consumers in this package.
 */
package app.auth.signup;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.Intrinsics;

public final class AuthActionDispatcher<T> implements e0.b.a0.e<AuthenticationAction> {
    public final AuthInteractor interactor;

    public AuthActionDispatcher(AuthInteractor authInteractor) {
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
