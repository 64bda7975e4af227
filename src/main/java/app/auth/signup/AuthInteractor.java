package app.auth.signup;

import auth.flow.ConfigurationProvider;
import app.auth2.AuthStateMapper;
import app.auth2.AuthenticationConfiguration;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.OneCustomerDependencies;
import app.auth.onecustomer.UserEmailStore;
import app.scheduling.SchedulersProvider;
import app.userstate.SignedIn;
import app.userstate.UserState;
import app.userstate.UserStateWriter;
import app.rx.util.extensions.SingleExtensions;
import app.util.android.common.extensions.storage.preferences.PreferenceExtensions;

import com.ixnovik.auth.domain.AuthenticationAction;

import e0.b.t;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs authentication actions into the user state and the stored email, and fetches a token
 * without user interaction.
 */
public final class AuthInteractor {
    public final AuthHandler authenticationRepository;
    public final OneCustomerDependencies oneCustomerRepository;
    public final ConfigurationProvider authLibraryConfigContract;
    public final AuthStateMapper userStateBuilder;
    public final UserStateWriter userStateChanger;
    public final UserEmailStore userEmailRepository;
    public final SchedulersProvider schedulersProvider;

    public AuthInteractor(AuthHandler authHandler, OneCustomerDependencies oneCustomerDependencies, ConfigurationProvider configurationProvider, AuthStateMapper authStateMapper, UserStateWriter userStateWriter, UserEmailStore userEmailStore, SchedulersProvider schedulersProvider) {
        Intrinsics.d(authHandler, "authenticationRepository");
        Intrinsics.d(oneCustomerDependencies, "oneCustomerRepository");
        Intrinsics.d(configurationProvider, "authLibraryConfigContract");
        Intrinsics.d(authStateMapper, "userStateBuilder");
        Intrinsics.d(userStateWriter, "userStateChanger");
        Intrinsics.d(userEmailStore, "userEmailRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.authenticationRepository = authHandler;
        this.oneCustomerRepository = oneCustomerDependencies;
        this.authLibraryConfigContract = configurationProvider;
        this.userStateBuilder = authStateMapper;
        this.userStateChanger = userStateWriter;
        this.userEmailRepository = userEmailStore;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static, so the action handlers in this package can share one path. Both arguments are
     * required; a null one throws NullPointerException.
     */
    public static final void onAuthenticationAction(AuthInteractor authInteractor, AuthenticationAction authenticationAction) {
        if (authInteractor == null) {
            throw null;
        }
        if (authenticationAction == null) {
            throw null;
        }
        // Only token and retry actions update the user state
        if (authenticationAction instanceof AuthenticationAction.AccessTokenReceived ? true : authenticationAction instanceof AuthenticationAction.Retry) {
            UserState userState = authInteractor.userStateBuilder.build(authenticationAction);
            // The new state is written before the email is stored, so SignedIn can be seen before
            // the email subject emits.
            authInteractor.userStateChanger.change(userState);
            if (userState instanceof SignedIn) {
                UserEmailStore userEmailStore = authInteractor.userEmailRepository;
                String email = ((SignedIn) userState).email;
                if (userEmailStore == null) {
                    throw null;
                }
                Intrinsics.d(email, "email");
                // The email goes to preferences first, so subscribers to emailSubject can read the
                // same value back from "user_email".
                PreferenceExtensions.putString(userEmailStore.preferences, "user_email", email);
                userEmailStore.emailSubject.onNext(email);
            }
        }
    }

    /**
     * Returns only the token string, but user state and email are still updated along the way.
     */
    public final t<String> obtainTokenSilently() {
        t single = this.authLibraryConfigContract.getConfiguration().a(this.schedulersProvider.io()).a(new e0.b.a0.h() {
            @Override
            public Object apply(Object input) {
                AuthenticationConfiguration configuration = (AuthenticationConfiguration) input;
                Intrinsics.d(configuration, "it");
                return AuthInteractor.this.authenticationRepository.acquireTokenSilently(configuration);
            }
        }).b(new AuthActionRelay(this)).e(AccessTokenMapper.INSTANCE).b(TokenLogger.INSTANCE);
        return SingleExtensions.observeOnUi(this.schedulersProvider, single, "authLibraryConfigContrac\u2026(schedulersProvider.ui())");
    }
}
