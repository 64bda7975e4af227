package app.velnomex.factory;

import app.analytics.store.ConditionCheck;
import app.userstate.UserStateReader;
import app.analytics.store.EventStore;

import com.ixtatix.godzilla.events.GodzillaEventType;

import app.godzilla.event.GodzillaEventDependencies;

import app.scheduling.SchedulersProvider;

import app.hearing.godzilla.GodzillaAnalyticsLogger;

import g0.j.b.g;

/**
 * Supplies a GodzillaAnalyticsLogger whose event type is fixed to VELNOMEX. The other five
 * dependencies come from providers, which are asked again on every get() call.
 */
public final class GodzillaEventFactory implements d0.b.b {
    public final f0.a.a<ConditionCheck> storePermissionProvider;
    public final f0.a.a<UserStateReader> userStateProvider;
    public final f0.a.a<GodzillaEventDependencies> godzillaEventMapperProvider;
    public final f0.a.a<EventStore> godzillaWriteRepositoryProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public GodzillaEventFactory(f0.a.a<ConditionCheck> storePermissionProvider, f0.a.a<UserStateReader> userStateProvider, f0.a.a<GodzillaEventDependencies> godzillaEventMapperProvider, f0.a.a<EventStore> godzillaWriteRepositoryProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.storePermissionProvider = storePermissionProvider;
        this.userStateProvider = userStateProvider;
        this.godzillaEventMapperProvider = godzillaEventMapperProvider;
        this.godzillaWriteRepositoryProvider = godzillaWriteRepositoryProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public Object get() {
        ConditionCheck storePermission = this.storePermissionProvider.get();
        UserStateReader userStateProvider = this.userStateProvider.get();
        GodzillaEventDependencies godzillaEventMapper = this.godzillaEventMapperProvider.get();
        EventStore godzillaWriteRepository = this.godzillaWriteRepositoryProvider.get();
        SchedulersProvider schedulersProvider = this.schedulersProviderProvider.get();
        g.d(storePermission, "storePermission");
        g.d(userStateProvider, "userStateProvider");
        g.d(godzillaEventMapper, "godzillaEventMapper");
        g.d(godzillaWriteRepository, "godzillaWriteRepository");
        g.d(schedulersProvider, "schedulersProvider");

        // The event type is set here rather than taken from a provider, so every logger built by
        // this factory carries VELNOMEX. The arguments follow the constructor order: type,
        // permission, user state, mapper, store, schedulers.
        GodzillaAnalyticsLogger logger = new GodzillaAnalyticsLogger(
                GodzillaEventType.VELNOMEX,
                storePermission,
                userStateProvider,
                godzillaEventMapper,
                godzillaWriteRepository,
                schedulersProvider);

        c.h.a.b.e.m.m.a.a(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }
}
