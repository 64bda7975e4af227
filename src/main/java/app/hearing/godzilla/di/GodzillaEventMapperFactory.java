/*
 * Pairs the event settings with a Gson instance into the GodzillaEventDependencies that
 * GodzillaAnalyticsLogger reads both for settings fields and for JSON conversion of events and
 * devices.
 */
package app.hearing.godzilla.di;

import app.hearing.godzilla.UserGodzillaEventSettings;
import app.godzilla.event.GodzillaEventDependencies;

import com.google.gson.Gson;

import g0.j.b.g;

public final class GodzillaEventMapperFactory implements d0.b.b {
    public final f0.a.a<UserGodzillaEventSettings> godzillaEventSettingsProvider;
    public final f0.a.a<Gson> gsonProvider;

    public GodzillaEventMapperFactory(f0.a.a<UserGodzillaEventSettings> godzillaEventSettingsProvider, f0.a.a<Gson> gsonProvider) {
        this.godzillaEventSettingsProvider = godzillaEventSettingsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Both inputs are fetched anew on each get, so every returned object wraps whatever those
        // providers currently supply.
        UserGodzillaEventSettings userGodzillaEventSettings = this.godzillaEventSettingsProvider.get();
        Gson gson = this.gsonProvider.get();
        g.d(userGodzillaEventSettings, "godzillaEventSettings");
        g.d(gson, "gson");
        GodzillaEventDependencies godzillaEventDependencies = new GodzillaEventDependencies(userGodzillaEventSettings, gson);
        c.h.a.b.e.m.m.a.a(godzillaEventDependencies, "Cannot return null from a non-@Nullable @Provides method");
        return godzillaEventDependencies;
    }
}
