/*
 * Dagger factory for a GodzillaAnalyticsSettingsSource. It resolves three providers and hands
 * their values to HearingModule.provideAnalyticsSettings, which builds a new instance per call
 * from the shared repository, the logger and the BLE repository.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaAnalyticsSettingsSource;
import app.hearing.repository.ConsentTrackerRepository;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsSettingsFactory implements Factory {
    public AnalyticsSettingsFactory(
        Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider,
        Provider<GodzillaEventLogger> userEventLoggerProvider,
        Provider<BleServiceRepository> bleServiceRepositoryProvider) {
        this.analyticsSourceRepositoryProvider = analyticsSourceRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved left to right: repository, logger, BLE. The BLE argument
        // comes last here, which is the same order the module method declares.
        GodzillaAnalyticsSettingsSource analyticsSettingsSource =
            HearingModule.provideAnalyticsSettings(analyticsSourceRepositoryProvider.get(), userEventLoggerProvider.get(),
                bleServiceRepositoryProvider.get());
        // The built object is passed to c.h.a.b.e.m.m.a.a with the @Provides null message before
        // being returned untyped.
        c.h.a.b.e.m.m.a.a(analyticsSettingsSource, "Cannot return null from a non-@Nullable @Provides method");
        return analyticsSettingsSource;
    }

    public final Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider;

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;

    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
}
