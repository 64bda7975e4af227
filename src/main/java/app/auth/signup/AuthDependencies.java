/*
 * Holds six collaborators in final fields for the sign-up helpers. Each constructor argument goes
 * to Intrinsics.d with its field name before it is stored. The field names follow roles rather
 * than types: for example, userStateBuilder holds an AuthStateMapper.
 */
package app.auth.signup;

import app.auth2.AuthStateMapper;
import app.auth2.PreSignOutConfig;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.UserEmailStore;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateWriter;

import g0.j.b.Intrinsics;

public final class AuthDependencies {
    public final AuthHandler authenticationRepository;
    /**
     * ActionStateMapper reads this to turn an action into a user state.
     */
    public final AuthStateMapper userStateBuilder;
    /**
     * SignOutAction reads this to set the SignedOut state.
     */
    public final UserStateWriter userStateChanger;
    public final PreSignOutConfig preSignOutActions;
    /**
     * SignOutAction reads this to clear the stored email after signing out.
     */
    public final UserEmailStore userEmailRepository;
    public final SchedulersProvider schedulersProvider;

    public AuthDependencies(AuthHandler authHandler, AuthStateMapper authStateMapper, UserStateWriter userStateWriter, PreSignOutConfig preSignOutConfig, UserEmailStore userEmailStore, SchedulersProvider schedulersProvider) {
        Intrinsics.d(authHandler, "authenticationRepository");
        Intrinsics.d(authStateMapper, "userStateBuilder");
        Intrinsics.d(userStateWriter, "userStateChanger");
        Intrinsics.d(preSignOutConfig, "preSignOutActions");
        Intrinsics.d(userEmailStore, "userEmailRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.authenticationRepository = authHandler;
        this.userStateBuilder = authStateMapper;
        this.userStateChanger = userStateWriter;
        this.preSignOutActions = preSignOutConfig;
        this.userEmailRepository = userEmailStore;
        this.schedulersProvider = schedulersProvider;
    }
}
