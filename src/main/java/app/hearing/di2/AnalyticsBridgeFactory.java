/*
 * Dagger factory that produces a GodzillaEventListener. It resolves the repository, logger and BLE
 * providers and delegates to HearingModule.provideAnalyticsBridge, which constructs a new listener
 * on every call.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaEventListener;
import app.hearing.repository.ConsentTrackerRepository;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsBridgeFactory implements Factory {
    public AnalyticsBridgeFactory(Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider,
        Provider<GodzillaEventLogger> userEventLoggerProvider,
        Provider<BleServiceRepository> bleServiceRepositoryProvider) {
        this.analyticsSourceRepositoryProvider = analyticsSourceRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the repository provider is resolved first,
        // then the logger provider, then the BLE provider. The module method receives them in that
        // same order.
        GodzillaEventListener eventListener =
            HearingModule.provideAnalyticsBridge(analyticsSourceRepositoryProvider.get(), userEventLoggerProvider.get(),
                bleServiceRepositoryProvider.get());
        // The result goes through the same null-message call as in the sibling factories and is
        // returned as a raw Object.
        c.h.a.b.e.m.m.a.a(eventListener, "Cannot return null from a non-@Nullable @Provides method");
        return eventListener;
    }

    public final Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider;

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;

    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
}
