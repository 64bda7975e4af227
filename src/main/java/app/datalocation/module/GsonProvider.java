/*
 * Has a shared INSTANCE with no state; its get() builds a new Gson on each call, with
 * OffsetDateTimeAdapter registered for OffsetDateTime. DataLocationApiProvider takes a Gson for
 * its converter.
 */
package app.datalocation.module;

import com.google.gson.Gson;
import com.ixtatix.common.utility.OffsetDateTimeAdapter;

import g0.j.b.g;

import org.threeten.bp.OffsetDateTime;

public final class GsonProvider implements d0.b.b {
    public static final GsonProvider INSTANCE = new GsonProvider();

    @Override
    public Object get() {
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        // registerTypeAdapter binds the adapter to exactly OffsetDateTime and not to its subtypes.
        gsonBuilder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter());
        Gson gson = gsonBuilder.create();
        g.a(gson, "GsonBuilder()\n        .r\u2026pter())\n        .create()");
        c.h.a.b.e.m.m.a.a(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
