/*
 * Dagger factory whose get() resolves five providers and labels each one. It then builds a
 * GodzillaEventLogger fixed to the HEARING_FITNESS event type. Every get() constructs a new
 * logger, and that logger is the input shared by most HearingModule providers.
 */
package app.hearing.di2;

import app.analytics.store.EventStore;
import app.godzilla.GodzillaEventLogger;
import app.godzilla.event.GodzillaEventDependencies;
import app.hearing.feature.AlviRoAvailability;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

import com.ixtatix.godzilla.events.GodzillaEventType;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the GodzillaEventLogger inline, with no module method. The AlviRoAvailability it
 * needs is the type AlviRoStorageFactory builds.
 */
public final class GodzillaEventLoggerFactory implements Factory {
    /**
     * The constructor only stores the providers. The AlviRoAvailability, user state, mapper, event
     * store and schedulers are not fetched until get().
     */
    public GodzillaEventLoggerFactory(Provider<AlviRoAvailability> alviRoStoreProvider,
        Provider<UserStateReader> userStateProvider,
        Provider<GodzillaEventDependencies> godzillaEventMapperProvider,
        Provider<EventStore> godzillaWriteRepositoryProvider,
        Provider<SchedulersProvider> schedulersProvider) {
        this.alviRoStoreProvider = alviRoStoreProvider;
        this.userStateProvider = userStateProvider;
        this.godzillaEventMapperProvider = godzillaEventMapperProvider;
        this.godzillaWriteRepositoryProvider = godzillaWriteRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // All five values are fetched before any label call or construction. A failing provider
        // therefore aborts get() before later providers run.
        AlviRoAvailability storePermission = alviRoStoreProvider.get();
        UserStateReader userState = userStateProvider.get();
        GodzillaEventDependencies godzillaEventMapper = godzillaEventMapperProvider.get();
        EventStore godzillaWriteRepository = godzillaWriteRepositoryProvider.get();
        SchedulersProvider schedulers = schedulersProvider.get();
        g0.j.b.g.d(storePermission, "storePermission");
        g0.j.b.g.d(userState, "userStateProvider");
        g0.j.b.g.d(godzillaEventMapper, "godzillaEventMapper");
        g0.j.b.g.d(godzillaWriteRepository, "godzillaWriteRepository");
        g0.j.b.g.d(schedulers, "schedulersProvider");
        // The event type is hard-coded rather than injected, so every logger from this factory
        // carries HEARING_FITNESS. The remaining arguments follow the order in which the providers
        // were resolved.
        GodzillaEventLogger userEventLogger = new GodzillaEventLogger(GodzillaEventType.HEARING_FITNESS, storePermission,
            userState, godzillaEventMapper, godzillaWriteRepository, schedulers);
        // The logger is passed to c.h.a.b.e.m.m.a.a with the @Provides null message and returned
        // as Object.
        c.h.a.b.e.m.m.a.a(userEventLogger, "Cannot return null from a non-@Nullable @Provides method");
        return userEventLogger;
    }

    public final Provider<AlviRoAvailability> alviRoStoreProvider;

    public final Provider<UserStateReader> userStateProvider;

    public final Provider<GodzillaEventDependencies> godzillaEventMapperProvider;

    public final Provider<EventStore> godzillaWriteRepositoryProvider;

    public final Provider<SchedulersProvider> schedulersProvider;
}
