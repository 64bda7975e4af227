/*
 * Feeds each authentication action into AuthInteractor.onAuthenticationAction. AuthInteractor
 * attaches it to its configure and obtainTokenSilently chains so user state is written before
 * results reach callers.
 */
package app.auth.signup;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.Intrinsics;

public final class AuthActionRelay<T> implements e0.b.a0.e<AuthenticationAction> {
    public final AuthInteractor interactor;

    public AuthActionRelay(AuthInteractor authInteractor) {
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
