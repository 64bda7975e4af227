/*
 * Wraps a multiple-account MSAL public client and builds the Rx Singles for silent token retrieval
 * and for sign-out. It also writes the client's JSON configuration file. The public
 * publicClientApplication field must be assigned before any method that reads it, because
 * getPublicClientApplication throws otherwise, and the Function classes in this package call it
 * too. AuthStorage's preferences carry the "last_origin" key between calls: persistOrigin writes
 * it after a token arrives, and obtainTokenSilently reads it to choose the origin for the next
 * silent attempt.
 */
package app.auth.onecustomer;

import android.content.Context;

import app.auth2.AuthenticationConfiguration;
import app.auth2.PublicClientConfiguration;
import app.util.helpers.CommonHelpers;
import auth.flow.ConfigurationProvider;
import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.AllOrigins;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.google.gson.Gson;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

public final class AuthHandler {
    /**
     * Left null by the constructor; it is set from outside, and reading it through
     * getPublicClientApplication before then fails.
     */
    public IMultipleAccountPublicClientApplication publicClientApplication;
    public final Context context;
    public final ConfigurationProvider authLibraryConfig;
    public final AuthStorage authStorage;
    public final MsalCallbackFactory msalCallbackFactory;
    public final Gson gson;

    public AuthHandler(final Context applicationContext,
                       final ConfigurationProvider authLibraryConfigContract,
                       final AuthStorage authenticationStorageRepository,
                       final MsalCallbackFactory msalCallbackFactory, Gson gson) {

        context = applicationContext;
        authLibraryConfig = authLibraryConfigContract;
        authStorage = authenticationStorageRepository;
        this.msalCallbackFactory = msalCallbackFactory;
        this.gson = gson;
    }

    /**
     * Guards the lazily assigned client: returns it when set, and throws
     * UninitializedPropertyAccessException naming the field while it is still null.
     */
    public final IMultipleAccountPublicClientApplication getPublicClientApplication() {
        IMultipleAccountPublicClientApplication application = this.publicClientApplication;
        if (application == null) {
            throw new UninitializedPropertyAccessException("publicClientApplication");
        }
        return application;
    }

    /**
     * Reads the stored origin and the client when this method is called, not when the returned
     * Single is subscribed, so an unset client throws here. Each subscription starts one silent
     * attempt through SilentLoginEmitter and logs the emitted action.
     */
    public final Single<AuthenticationAction> obtainTokenSilently(final AuthenticationConfiguration config) {
        IMultipleAccountPublicClientApplication client = this.getPublicClientApplication();
        // The stored string is a name written by persistOrigin, or DEFAULT_ORIGIN's name when the
        // key is absent; Enum.valueOf throws IllegalArgumentException if it matches no AllOrigins
        // constant.
        AllOrigins lastOrigin = AllOrigins.valueOf(
                CommonHelpers.getStringWithDefault(authStorage.sharedPreferences, "last_origin", AuthStorage.DEFAULT_ORIGIN.name()));
        AuthenticationAction.Origin origin;
        // AllOrigins constants are grouped by ordinal into the flow they belong to
        switch (lastOrigin.ordinal()) {
            // For example, a stored constant with ordinal 5 maps to SIGN_IN and ordinal 9 to
            // UNSPECIFIED, so reordering the AllOrigins constants changes which flow is chosen.
            case 0:
            case 3:
            case 4:
                origin = AuthenticationAction.Origin.SIGN_UP;
                break;
            case 1:
            case 5:
            case 6:
                origin = AuthenticationAction.Origin.SIGN_IN;
                break;
            case 2:
            case 7:
            case 8:
                origin = AuthenticationAction.Origin.RESET_PWD;
                break;
            case 9:
                origin = AuthenticationAction.Origin.UNSPECIFIED;
                break;
            // Any ordinal outside 0 to 9 lands here and throws instead of picking a flow.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Single.create(new SilentLoginEmitter<>(client, config, origin))
                .doOnSuccess(SilentTokenLogger.INSTANCE);
    }

    /**
     * Builds a configuration with three authorities from the sign-in, reset-password and sign-up
     * policy URLs, with only the first flagged true. It serialises that with Gson into config.json
     * in the app cache directory and returns the file. FileWriter replaces any earlier file
     * content, an IOException on open or write propagates to the caller, and try-with-resources
     * closes the writer in both cases.
     */
    public final File writeConfigFile(app.auth2.AuthenticationConfiguration config) throws IOException {
        PublicClientConfiguration publicClientConfiguration =
                new PublicClientConfiguration(config.clientId,
                        config.redirectUri,
                        Arrays.asList(new PublicClientConfiguration.Authority[]{
                                new PublicClientConfiguration.Authority(null, config.buildPolicyUrl(config.signInPolicy), true, 1), new PublicClientConfiguration.Authority(null, config.buildPolicyUrl(config.resetPasswordPolicy), false, 5), new PublicClientConfiguration.Authority(null, config.buildPolicyUrl(config.signUpPolicy), false, 5)}), null, 8);
        File configFile = new File(this.context.getCacheDir(), "config.json");

        try (FileWriter writer = new FileWriter(configFile)) {
            this.gson.toJson(publicClientConfiguration, publicClientConfiguration.getClass(), writer);
        }

        return configFile;
    }

    /**
     * The returned Single waits for the configuration Single to succeed, discards its value, and
     * only then removes all accounts via SignOutEmitter, emitting Retry on success. A
     * configuration error skips the removal and reaches the subscriber as the error. The client is
     * fetched immediately, so an unset client throws before subscription.
     */
    public final Single<AuthenticationAction> obtainTokenFromConfiguration() {
        Single<?> configuration = this.authLibraryConfig.getConfiguration();
        Completable configurationLoaded = new CompletableFromSingle<>(configuration);
        IMultipleAccountPublicClientApplication client = this.getPublicClientApplication();
        return configurationLoaded.andThen(Single.create(new SignOutEmitter<>(client)))
                .doOnSuccess(SignOutLogger.INSTANCE);
    }

    /**
     * Returns a Single that passes the source's result and errors through unchanged. Only an
     * AccessTokenReceived result stores origin's name under "last_origin", so a later
     * obtainTokenSilently picks the matching flow; other actions and errors leave the stored value
     * as it was.
     */
    public final Single<AuthenticationAction> persistOrigin(final Single<AuthenticationAction> single, final AuthenticationAction.Origin origin) {
        Single<AuthenticationAction> result = single.doOnSuccess(new Consumer<AuthenticationAction>() {
            @Override
            public void accept(AuthenticationAction action) {
                if (action instanceof AuthenticationAction.AccessTokenReceived) {
                    CommonHelpers.setString(authStorage.sharedPreferences, "last_origin", origin.name());
                }
            }
        });
        return result;
    }
}
