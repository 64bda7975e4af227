/*
 * Supplies GodzillaEventSettings by resolving a DataLoggingConfig and passing it to
 * DataLoggingModule.provideDataLoggingEventSettings, which copies its fields into a new settings
 * object.
 */
package app.datalogging.di;

import javax.inject.Provider;

import app.datalogging.events.DataLoggingConfig;
import app.datalogging.events.GodzillaEventSettings;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class DataLoggingEventSettingsFactory implements Factory<GodzillaEventSettings> {
    /**
     * The config read here must have non-null remoteControlBuildConfig and
     * constantsConfigProvider, since the module method dereferences both.
     */
    public final javax.inject.Provider<DataLoggingConfig> eventSettingsProvider;

    public DataLoggingEventSettingsFactory(Provider<DataLoggingConfig> eventSettingsProvider) {
        this.eventSettingsProvider = eventSettingsProvider;
    }

    @Override
    public GodzillaEventSettings get() {
        GodzillaEventSettings mock = DataLoggingModule.provideDataLoggingEventSettings(
                eventSettingsProvider.get()
        );
        CommonHelpers.checkNotNullMessage(mock, "Cannot return null from a non-@Nullable @Provides method");
        return mock;
    }
}
