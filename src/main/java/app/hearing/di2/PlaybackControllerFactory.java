/*
 * Dagger factory whose product is a GodzillaSoundScapeStatsSource, despite the playback controller
 * name of the module method it calls. It resolves the repository, logger and BLE providers and
 * gets a new source from HearingModule.providePlaybackController on each call.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaSoundScapeStatsSource;
import app.hearing.repository.ConsentTrackerRepository;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackControllerFactory implements Factory {
    public PlaybackControllerFactory(
        Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider,
        Provider<GodzillaEventLogger> userEventLoggerProvider,
        Provider<BleServiceRepository> bleServiceRepositoryProvider) {
        this.analyticsSourceRepositoryProvider = analyticsSourceRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved left to right as repository, logger, BLE. This matches the module
        // method's parameter order.
        GodzillaSoundScapeStatsSource soundScapeStatsSource =
            HearingModule.providePlaybackController(analyticsSourceRepositoryProvider.get(), userEventLoggerProvider.get(),
                bleServiceRepositoryProvider.get());
        // The source passes through the shared null-message call and is returned as Object.
        c.h.a.b.e.m.m.a.a(soundScapeStatsSource, "Cannot return null from a non-@Nullable @Provides method");
        return soundScapeStatsSource;
    }

    public final Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider;

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;

    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
}
