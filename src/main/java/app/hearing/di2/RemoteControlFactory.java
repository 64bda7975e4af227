/*
 * Dagger factory for a GodzillaWelneLorAnalyticsSource. Its third input is the remote control
 * BuildConfig rather than the BLE repository, and it delegates to
 * HearingModule.provideRemoteControl, which builds a new source per call.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaWelneLorAnalyticsSource;
import app.hearing.repository.ConsentTrackerRepository;
import app.remotecontrol.BuildConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteControlFactory implements Factory {
    public RemoteControlFactory(
        Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider,
        Provider<GodzillaEventLogger> userEventLoggerProvider,
        Provider<BuildConfig> remoteControlBuildConfigProvider) {
        this.analyticsSourceRepositoryProvider = analyticsSourceRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.remoteControlBuildConfigProvider = remoteControlBuildConfigProvider;
    }

    @Override
    public Object get() {
        // The repository provider is resolved first, then the logger, then the BuildConfig. The
        // module method labels each before constructing.
        GodzillaWelneLorAnalyticsSource welneLorAnalyticsSource =
            HearingModule.provideRemoteControl(analyticsSourceRepositoryProvider.get(), userEventLoggerProvider.get(),
                remoteControlBuildConfigProvider.get());
        // The result goes through the same null-message call as the sibling factories before being
        // returned untyped.
        c.h.a.b.e.m.m.a.a(welneLorAnalyticsSource, "Cannot return null from a non-@Nullable @Provides method");
        return welneLorAnalyticsSource;
    }

    public final Provider<ConsentTrackerRepository> analyticsSourceRepositoryProvider;

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;

    public final Provider<BuildConfig> remoteControlBuildConfigProvider;
}
