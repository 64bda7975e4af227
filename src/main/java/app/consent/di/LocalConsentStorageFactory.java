/*
 * Each get() builds a new ConsentStorage through ConsentModule.provideLocalConsentStorage from the
 * stored providers' current preferences and ConsentData serializer. The preferences come from
 * whatever Context the SharedPreferences provider was built with.
 */
package app.consent.di;

import android.content.SharedPreferences;

import com.ixtatix.consent.utils.JsonSerializer;

import consent.model.ConsentData;
import app.privacy.download.ConsentStorage;

public final class LocalConsentStorageFactory implements d0.b.b {

    public final f0.a.a<JsonSerializer<ConsentData>> jsonSerializerProvider;

    public final f0.a.a<SharedPreferences> sharedPreferencesProvider;

    @Override
    public ConsentStorage get() {
        ConsentStorage consentStorage = ConsentModule.provideLocalConsentStorage(
                                          this.sharedPreferencesProvider.get(),
                                          this.jsonSerializerProvider.get());
        c.h.a.b.e.m.m.a.a(consentStorage, "Cannot return null from a non-@Nullable @Provides method");
        return consentStorage;
    }

    /**
     * Takes preferences first and the serializer second, matching provideLocalConsentStorage, even
     * though the fields are declared in the opposite order.
     */
    public LocalConsentStorageFactory(f0.a.a<SharedPreferences> sharedPreferencesProvider, f0.a.a<JsonSerializer<ConsentData>> jsonSerializerProvider) {
        super();
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
    }
}
