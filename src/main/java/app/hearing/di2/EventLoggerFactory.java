/*
 * Dagger factory whose product is a GodzillaAnalyticsSource, not a logger; the GodzillaEventLogger
 * is one of its inputs. It delegates to HearingModule.provideEventLogger, which builds a new
 * source per call.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaAnalyticsSource;
import app.hearing.repository.ConsentTrackerRepository;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventLoggerFactory implements Factory {
    public EventLoggerFactory(Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider,
        Provider<GodzillaEventLogger> userEventLoggerProvider,
        Provider<BleServiceRepository> bleServiceRepositoryProvider) {
        this.analyticsSourceRepositoryProvider = analyticsSourceRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved left to right as repository, logger, BLE. These are the same
        // three inputs that the consent tracker and analytics bridge factories use.
        GodzillaAnalyticsSource analyticsSource =
            HearingModule.provideEventLogger(analyticsSourceRepositoryProvider.get(), userEventLoggerProvider.get(),
                bleServiceRepositoryProvider.get());
        // The built source goes through the shared null-message call before being returned
        // untyped.
        c.h.a.b.e.m.m.a.a(analyticsSource, "Cannot return null from a non-@Nullable @Provides method");
        return analyticsSource;
    }

    public final Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider;

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;

    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
}
