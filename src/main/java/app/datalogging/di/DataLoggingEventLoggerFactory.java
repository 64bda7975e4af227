/*
 * Supplies a GodzillaEventMapper by passing the event settings and a Gson instance from its
 * providers to DataLoggingModule.provideDataLoggingEventLogger. The settings come from
 * DataLoggingEventSettingsFactory's chain, which reads identity and BuildConfig values, so
 * resolving one mapper can build that whole chain unless the providers are scoped.
 */
package app.datalogging.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.analytics.events.GodzillaEventMapper;
import app.datalogging.events.GodzillaEventSettings;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class DataLoggingEventLoggerFactory implements Factory<GodzillaEventMapper> {
    public final Provider<GodzillaEventSettings> eventSettingsProvider;
    public final Provider<Gson> gsonProvider;

    public DataLoggingEventLoggerFactory(Provider<GodzillaEventSettings> eventSettingsProvider,
                                         Provider<Gson> gsonProvider) {
        this.eventSettingsProvider = eventSettingsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GodzillaEventMapper get() {
        // Settings are resolved before Gson, matching the argument order.
        GodzillaEventMapper mockProvideConsentStateProvider = DataLoggingModule.provideDataLoggingEventLogger(
                eventSettingsProvider.get(),
                gsonProvider.get()
        );
        CommonHelpers.checkNotNullMessage(mockProvideConsentStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockProvideConsentStateProvider;
    }
}
