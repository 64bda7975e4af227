/*
 * Supplies the app.analytics.store GodzillaConfigHolder: it reads a RemoteControlConfigSource from
 * its provider, and GodzillaModule.provideExpiredEventsConfiguration wraps that source in a new
 * holder on each get() call.
 */
package app.di3;

import app.analytics.store.GodzillaConfigHolder;

import app.config.sync.RemoteControlConfigSource;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiredEventsConfigurationFactory implements Factory<GodzillaConfigHolder> {
    /**
     * The product is the analytics-store GodzillaConfigHolder, which is the type
     * GodzillaRepositoryFactory expects for its expired-events provider.
     */
    public final Provider<RemoteControlConfigSource> configurationProvider;

    public ExpiredEventsConfigurationFactory(Provider<RemoteControlConfigSource> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    @Override
    public GodzillaConfigHolder get() {
        GodzillaConfigHolder configuration = GodzillaModule.provideExpiredEventsConfiguration(this.configurationProvider.get());
        CommonHelpers.checkNotNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        return configuration;
    }
}
