/*
 * Dagger factory for a GodzillaBleAnalytics. It resolves the repository, BLE and logger providers
 * and delegates to HearingModule.provideBleAnalytics, which constructs a new instance each time.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaBleAnalytics;
import app.hearing.repository.ConsentTrackerRepository;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BleAnalyticsFactory implements Factory {
    public BleAnalyticsFactory(Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider,
        Provider<BleServiceRepository> bleServiceRepositoryProvider,
        Provider<GodzillaEventLogger> userEventLoggerProvider) {
        this.analyticsSourceRepositoryProvider = analyticsSourceRepositoryProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
    }

    @Override
    public Object get() {
        // Unlike most sibling factories, the BLE repository comes second and the logger third
        // here. This matches provideBleAnalytics's signature. The two types differ, so swapping
        // them would not compile.
        GodzillaBleAnalytics bleAnalytics =
            HearingModule.provideBleAnalytics(analyticsSourceRepositoryProvider.get(), bleServiceRepositoryProvider.get(),
                userEventLoggerProvider.get());
        // The built object passes through the usual null-message call and is returned as Object.
        c.h.a.b.e.m.m.a.a(bleAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return bleAnalytics;
    }

    public final Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider;

    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;
}
