/*
 * Runs silent token retrieval and sign-in client setup, and turns the resulting authentication
 * actions into user state. Both configure and obtainTokenSilently build a Single that subscribes
 * on the IO scheduler. Each passes the action through an AuthActionRelay back into
 * onAuthenticationAction and delivers on the UI scheduler. onAuthenticationAction maps token and
 * retry actions to a UserState and stores it; for a signed-in user it also saves and broadcasts
 * the email.
 */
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
import android.content.Context;

import com.ixnovik.auth.domain.AuthenticationAction;

import com.microsoft.identity.client.PublicClientApplication;
import io.reactivex.Single;

import java.io.File;

import g0.j.b.Intrinsics;

public final class AuthInteractor {
    public final AuthHandler authenticationRepository;
    public final OneCustomerDependencies oneCustomerRepository;
    /**
     * Supplies the AuthenticationConfiguration that obtainTokenSilently starts from.
     */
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
     * Reached through AuthActionRelay and its identical sibling consumers. Action kinds other than
     * token and retry fall through with no effect.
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
            // The state is written for every token or retry action, whatever UserState subclass
            // the mapper returns. Only the email step below depends on it being SignedIn.
            UserState userState = authInteractor.userStateBuilder.mapToAuthState(authenticationAction);
            authInteractor.userStateChanger.setUserState(userState);
            if (userState instanceof SignedIn) {
                UserEmailStore userEmailStore = authInteractor.userEmailRepository;
                String email = ((SignedIn) userState).userEmail;
                if (userEmailStore == null) {
                    throw null;
                }
                Intrinsics.d(email, "email");
                // The email is stored under the key user_email before onNext. A subscriber
                // reacting to the new email can therefore already read it back, since apply
                // updates the in-memory preferences at once and writes to disk later.
                userEmailStore.sharedPreferences.edit().putString("user_email", email).apply();
                userEmailStore.userEmailSubject.onNext(email);
            }
        }
    }

    public final Single<String> obtainTokenSilently() {
        // The configuration is fetched on the IO scheduler, and the handler then uses it to
        // request a token without user interaction.
        Single<String> single = this.authLibraryConfigContract.getConfiguration().subscribeOn(this.schedulersProvider.io()).flatMap(new io.reactivex.functions.Function<AuthenticationConfiguration, Single<AuthenticationAction>>() {
            @Override
            public Single<AuthenticationAction> apply(AuthenticationConfiguration configuration) {
                Intrinsics.d(configuration, "it");
                return AuthInteractor.this.authenticationRepository.obtainTokenSilently(configuration);
            }
        }).doOnSuccess(new AuthActionRelay(this)).map(AccessTokenMapper.INSTANCE).doOnSuccess(TokenLogger.INSTANCE);
        // Results arrive on the UI scheduler, so subscribers need not switch threads.
        return single.observeOn(this.schedulersProvider.ui());
    }

    /**
     * Sets the sign-in client up from the configuration: writes the client's configuration file,
     * creates the multiple-account client, points the account API at its base URL, then tries a
     * silent token for the cached account and runs the result into the user state.
     */
    public final Single<AuthenticationAction> configure(AuthenticationConfiguration configuration) {
        // The configuration file is written first because the client is created from that file.
        // The base URL is set before the callable returns, so it is in place before the token
        // request in this chain starts.
        return Single.fromCallable(() -> {
            File configFile = authenticationRepository.writeConfigFile(configuration);
            Context context = authenticationRepository.context;
            authenticationRepository.publicClientApplication =
                    PublicClientApplication.createMultipleAccountPublicClientApplication(context, configFile);
            oneCustomerRepository.hostSelectionInterceptor.baseUrl = configuration.oneCustomerBaseUrl;
            return configuration;
        }).subscribeOn(this.schedulersProvider.io())
                .flatMap(authenticationRepository::obtainTokenSilently)
                .doOnSuccess(new AuthActionRelay(this))
                .observeOn(this.schedulersProvider.ui());
    }
}
