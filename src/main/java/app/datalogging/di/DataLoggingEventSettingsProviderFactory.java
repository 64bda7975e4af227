/*
 * Supplies a DataLoggingConfig pairing a DataLoggingIdentity with the BuildConfig, via
 * DataLoggingModule.provideDataLoggingEventSettingsProvider. It sits between
 * DataLoggingConstantsProviderFactory, whose output it consumes, and
 * DataLoggingEventSettingsFactory, which reads the pair to fill GodzillaEventSettings.
 */
package app.datalogging.di;

import javax.inject.Provider;

import app.config.BuildConfig;
import app.datalogging.events.DataLoggingConfig;
import app.datalogging.events.DataLoggingIdentity;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class DataLoggingEventSettingsProviderFactory implements Factory<DataLoggingConfig> {
    public final Provider<DataLoggingIdentity> constantsProvider;
    /**
     * The same BuildConfig type also reaches DataLoggingIdentity; whether both get one instance
     * depends on the provider bindings.
     */
    public final Provider<BuildConfig> buildConfigProvider;

    public DataLoggingEventSettingsProviderFactory(Provider<DataLoggingIdentity> constantsProvider,
                                                   Provider<BuildConfig> buildConfigProvider) {
        this.constantsProvider = constantsProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public DataLoggingConfig get() {
        // Identity is resolved first, then BuildConfig.
        DataLoggingConfig mockProvideConsentStateProvider = DataLoggingModule.provideDataLoggingEventSettingsProvider(
                constantsProvider.get(),
                buildConfigProvider.get()
        );
        CommonHelpers.checkNotNullMessage(mockProvideConsentStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockProvideConsentStateProvider;
    }
}
