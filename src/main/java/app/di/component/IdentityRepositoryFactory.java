/*
 * Produces an IdentityAuthRepository by resolving four providers and passing their values to
 * IdentityAuthModule.provideIdentitySettingsModel. identityProvider gives an
 * IdentitySettingsRepository, loggerProvider a CountryResolver, settingsProvider the app.config
 * BuildConfig and contextProvider a SchedulersProvider.
 */
package app.di.component;

import app.config.BuildConfig;
import app.identity.auth.IdentityAuthRepository;
import app.locale.country.CountryResolver;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ccs.identity.repository.IdentitySettingsRepository;

public final class IdentityRepositoryFactory implements d0.b.b {

    // Dependency providers
    public final f0.a.a<IdentitySettingsRepository> identityProvider;
    public final f0.a.a<CountryResolver> loggerProvider;
    /**
     * This is app.config.BuildConfig, as imported here; ConfigFactory in this package returns
     * app.build.BuildConfig, a different class.
     */
    public final f0.a.a<BuildConfig> settingsProvider;
    public final f0.a.a<SchedulersProvider> contextProvider;

    // Constructor
    public IdentityRepositoryFactory(
            f0.a.a<IdentitySettingsRepository> identityProvider,
            f0.a.a<CountryResolver> loggerProvider,
            f0.a.a<BuildConfig> settingsProvider,
            f0.a.a<SchedulersProvider> contextProvider
    ) {
        this.identityProvider = identityProvider;
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The arguments are positional in the constructor's order, and each get() fetches all four
        // again.
        IdentityAuthRepository result = IdentityAuthModule.provideIdentitySettingsModel(
                identityProvider.get(),
                loggerProvider.get(),
                settingsProvider.get(),
                contextProvider.get()
        );

        c.h.a.b.e.m.m.a.a(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return result;
    }
}
