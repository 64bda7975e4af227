/*
 * Shares one factory instance, INSTANCE. Each get() returns a new JsonSerializer bound to
 * ConsentData.class, built by ConsentModule.provideConsentJsonSerializer.
 */
package app.consent.di;

import com.ixtatix.consent.utils.JsonSerializer;

import consent.model.ConsentData;

public final class JsonSerializerFactory implements d0.b.b {

    public static final JsonSerializerFactory INSTANCE = new JsonSerializerFactory();

    @Override
    public JsonSerializer<ConsentData> get() {
        JsonSerializer<ConsentData> serializer = ConsentModule.provideConsentJsonSerializer();
        c.h.a.b.e.m.m.a.a(serializer, "Cannot return null from a non-@Nullable @Provides method");
        return serializer;
    }
}
