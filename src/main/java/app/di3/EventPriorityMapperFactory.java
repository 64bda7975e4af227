/*
 * Supplies a RemoteControlCapabilityHolder by reading a config holder from its provider and
 * passing it to GodzillaModule.provideEventPriorityMapper, which wraps it in a new holder on every
 * call.
 */
package app.di3;

import app.analytics.store.RemoteControlCapabilityHolder;

import app.config.sync.GodzillaConfigHolder;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPriorityMapperFactory implements Factory<RemoteControlCapabilityHolder> {
    /**
     * This is the app.config.sync GodzillaConfigHolder, not the app.analytics.store class of the
     * same simple name that the expired-events factory produces.
     */
    public final Provider<GodzillaConfigHolder> configurationPriorityProvider;

    public EventPriorityMapperFactory(Provider<GodzillaConfigHolder> configurationPriorityProvider) {
        this.configurationPriorityProvider = configurationPriorityProvider;
    }

    @Override
    public RemoteControlCapabilityHolder get() {
        RemoteControlCapabilityHolder priorityMapper = GodzillaModule.provideEventPriorityMapper(this.configurationPriorityProvider.get());
        CommonHelpers.checkNotNull(priorityMapper, "Cannot return null from a non-@Nullable @Provides method");
        return priorityMapper;
    }
}
