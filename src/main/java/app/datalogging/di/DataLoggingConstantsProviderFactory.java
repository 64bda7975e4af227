/*
 * Supplies a DataLoggingIdentity built from the preferences holder and the BuildConfig, via
 * DataLoggingModule.provideDataLoggingConstantsConfigurationProvider. Its output feeds
 * DataLoggingEventSettingsProviderFactory, whose DataLoggingConfig in turn yields the installation
 * id, build version and hashed machine id copied into GodzillaEventSettings.
 */
package app.datalogging.di;

import javax.inject.Provider;

import app.analytics.events.SharedPreferencesHolder;
import app.config.BuildConfig;
import app.datalogging.events.DataLoggingIdentity;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class DataLoggingConstantsProviderFactory implements Factory<DataLoggingIdentity> {
    /**
     * Yields the SharedPreferencesHolder that wraps the private
     * data_logging_data_shared_preference file.
     */
    public final Provider<SharedPreferencesHolder> repositoryProvider;
    public final Provider<BuildConfig> buildConfigProvider;

    public DataLoggingConstantsProviderFactory(Provider<SharedPreferencesHolder> repositoryProvider,
                                               Provider<BuildConfig> buildConfigProvider) {
        this.repositoryProvider = repositoryProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public DataLoggingIdentity get() {
        // Each call constructs a new identity; nothing is cached in this factory.
        DataLoggingIdentity mockProvideConsentStateProvider = DataLoggingModule.provideDataLoggingConstantsConfigurationProvider(
                repositoryProvider.get(),
                buildConfigProvider.get()
        );
        CommonHelpers.checkNotNullMessage(mockProvideConsentStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockProvideConsentStateProvider;
    }
}
