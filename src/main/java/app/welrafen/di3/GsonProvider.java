/*
 * Dagger factory that builds a new Gson instance on each get call. Adapters are registered for
 * threeten OffsetDateTime values and for the API client's MessageType.
 */
package app.welrafen.di3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtatix.common.utility.OffsetDateTimeAdapter;

import dagger.internal.Factory;

import io.swagger.client.model.MessageType;

import org.threeten.bp.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider implements Factory {
    public static final GsonProvider instance = new GsonProvider();

    @Override
    public Object get() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Adapters must be registered before create(). A type without an adapter falls back to
        // Gson's reflective handling.
        gsonBuilder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter());
        gsonBuilder.registerTypeAdapter(MessageType.class, new MessageType.Adapter());
        Gson create = gsonBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "GsonBuilder()\n        .r\u2026pter())\n        .create()");
        c.h.a.b.e.m.m.a.a(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }
}
