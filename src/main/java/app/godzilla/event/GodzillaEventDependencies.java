package app.godzilla.event;

import app.hearing.godzilla.UserGodzillaEventSettings;

import com.google.gson.Gson;

import g0.j.b.g;

/**
 * What the analytics logger needs to turn an event into a stored row: the app/user metadata copied
 * into every row and the Gson that serialises the event and its device.
 */
public final class GodzillaEventDependencies {
    public final UserGodzillaEventSettings godzillaEventSettings;
    public final Gson gson;

    public GodzillaEventDependencies(UserGodzillaEventSettings godzillaEventSettings, Gson gson) {
        g.d(godzillaEventSettings, "godzillaEventSettings");
        g.d(gson, "gson");
        this.godzillaEventSettings = godzillaEventSettings;
        this.gson = gson;
    }
}
