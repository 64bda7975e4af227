package app.di.component;

import app.auth.signup.AuthInteractor;
import app.config.BuildConfig;
import app.identity.auth.IdentityAuthRepository;
import app.locale.country.CountryResolver;
import app.network.gate.NetworkWaiter;
import app.scheduling.SchedulersProvider;
import auth.flow.AuthLibraryContract;
import auth.flow.ConfigurationProvider;
import com.ixtatix.ccs.identity.repository.IdentitySettingsRepository;
import com.ixtatix.remotecontrol.repository.auth.AuthLibraryContractHandler;
import com.ixtatix.ui.dialogs.DialogFactory;

/**
 * Provides the identity and authentication dependencies.
 */
@SuppressWarnings("unused")
public abstract class IdentityAuthModule {
    /**
     * Provides the identity contract.
     *
     * @param identitySettingsModel the identity model contract.
     */
    public static final ConfigurationProvider provideIdentityContract(
            final IdentityAuthRepository identitySettingsModel) {
        // The repository is returned as is, so IdentityAuthRepository must keep implementing
        // ConfigurationProvider. Both bindings then refer to the same object.
        return identitySettingsModel;
    }

    /**
     * Provides the authentication contract.
     *
     * @param authLibraryContractHandler the authentication contract handler.
     */
    public static final AuthLibraryContract provideAuthContract(
            final AuthLibraryContractHandler authLibraryContractHandler) {
        // The same handler is handed out under the AuthLibraryContract type, so
        // AuthLibraryContractHandler must keep implementing that interface.
        return authLibraryContractHandler;
    }

    /**
     * Provides the authentication contract handler.
     *
     * @param authenticationModel    the authentication model.
     * @param networkResourceRetriever the network resource retriever.
     */
    public static final AuthLibraryContractHandler provideAuthLibraryContractHandler(
            final AuthInteractor authenticationModel,
            final NetworkWaiter networkResourceRetriever) {
        // Each call creates a new handler. DialogFactory.INSTANCE is shared by all of them and is
        // not taken as a parameter.
        return new AuthLibraryContractHandler(
                authenticationModel,
                networkResourceRetriever,
                DialogFactory.INSTANCE);
    }

    /**
     * Provides the identity settings model.
     *
     * @param identitySettingsRepository the identity settings repository dependency.
     * @param localeRepository         the locale repository dependency.
     * @param buildConfig            the build configuration.
     * @param schedulersProvider     the schedulers provider.
     */
    public static final IdentityAuthRepository provideIdentitySettingsModel(
            final IdentitySettingsRepository identitySettingsRepository,
            final CountryResolver localeRepository,
            final BuildConfig buildConfig,
            final SchedulersProvider schedulersProvider) {
        // Each call creates a new repository, and the four arguments are passed straight through
        // in their declared order.
        return new IdentityAuthRepository(
                identitySettingsRepository,
                localeRepository,
                buildConfig,
                schedulersProvider);
    }
}
