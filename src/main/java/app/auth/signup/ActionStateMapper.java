/*
 * Maps each authentication action to a user state through the AuthStateMapper held in
 * AuthDependencies. Unlike AuthInteractor.onAuthenticationAction, it maps every action kind and
 * writes no state.
 */
package app.auth.signup;

import com.ixnovik.auth.domain.AuthenticationAction;

import g0.j.b.Intrinsics;

public final class ActionStateMapper<T, R> implements e0.b.a0.h<T, R> {
    public final AuthDependencies dependencies;

    public ActionStateMapper(AuthDependencies authDependencies) {
        this.dependencies = authDependencies;
    }

    @Override
    public Object apply(Object input) {
        AuthenticationAction authenticationAction = (AuthenticationAction) input;
        Intrinsics.d(authenticationAction, "it");
        return this.dependencies.userStateBuilder.mapToAuthState(authenticationAction);
    }
}
