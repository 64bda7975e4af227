/*
 * Dagger factory that builds a GodzillaEventMapper on each get(). It pulls the EventApiRepository
 * and Gson from their providers at that moment and delegates to EventModule.provideEventMapper,
 * which always creates a new instance.
 */
package app.events.di;

import app.events.mapping.GodzillaEventMapper;

import com.google.gson.Gson;
import com.ixtatix.godzilla.api.EventApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventMapperFactory implements Factory<GodzillaEventMapper> {
    public final Provider<EventApiRepository> eventApiRepositoryProvider;
    public final Provider<Gson> gsonProvider;

    public EventMapperFactory(Provider<EventApiRepository> eventApiRepositoryProvider, Provider<Gson> gsonProvider) {
        this.eventApiRepositoryProvider = eventApiRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GodzillaEventMapper get() {
        // Providers are read on every call, so a change in what they supply reaches the next
        // mapper built.
        GodzillaEventMapper godzillaEventMapper = EventModule.provideEventMapper((EventApiRepository) this.eventApiRepositoryProvider.get(), (Gson) this.gsonProvider.get());
        c.h.a.b.e.m.m.a.a(godzillaEventMapper, "Cannot return null from a non-@Nullable @Provides method");
        return godzillaEventMapper;
    }
}
