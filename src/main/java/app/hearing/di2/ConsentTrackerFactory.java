/*
 * Dagger factory for a GodzillaConsentTracker. It resolves the repository, logger and BLE
 * providers and delegates to HearingModule.provideConsentTracker, which always constructs a new
 * tracker.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaConsentTracker;
import app.hearing.repository.ConsentTrackerRepository;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentTrackerFactory implements Factory {
    public ConsentTrackerFactory(Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider,
        Provider<GodzillaEventLogger> userEventLoggerProvider,
        Provider<BleServiceRepository> bleServiceRepositoryProvider) {
        this.analyticsSourceRepositoryProvider = analyticsSourceRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    }

    @Override
    public Object get() {
        // Resolution order is repository, logger, BLE, which matches the module method's
        // parameters. Any cost of building the repository is paid first.
        GodzillaConsentTracker consentTracker =
            HearingModule.provideConsentTracker(analyticsSourceRepositoryProvider.get(), userEventLoggerProvider.get(),
                bleServiceRepositoryProvider.get());
        // The tracker is passed to the null-message call and returned as a raw Object.
        c.h.a.b.e.m.m.a.a(consentTracker, "Cannot return null from a non-@Nullable @Provides method");
        return consentTracker;
    }

    public final Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider;

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;

    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
}
