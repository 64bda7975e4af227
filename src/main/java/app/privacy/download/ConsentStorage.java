/*
 * Persists one ConsentData per consent type in SharedPreferences as JSON, keyed by the enum
 * constant's name. readConsent parses the stored JSON with the serializer's Gson and falls back to
 * ConsentDefaults.defaultConsent. saveConsent writes the serialized JSON under the same key.
 */
package app.privacy.download;

import android.content.SharedPreferences;

import consent.model.ConsentData;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.ixtatix.consent.utils.JsonSerializer;
import com.ixtatix.domain.ConsentType;

import java.lang.reflect.Type;

public final class ConsentStorage {
    public final SharedPreferences sharedPreferences;
    public final JsonSerializer<ConsentData> jsonSerializer;

    public ConsentStorage(SharedPreferences sharedPreferences, JsonSerializer<ConsentData> jsonSerializer) {
        this.sharedPreferences = sharedPreferences;
        this.jsonSerializer = jsonSerializer;
    }

    public final ConsentData readConsent(ConsentType consentType) {
        String stored = c.h.a.b.e.m.m.a.a(this.sharedPreferences, consentType.name(), null, 2);

        String json;
        // Only a non-empty stored string is parsed. Anything else goes straight to the default
        // consent.
        if (stored.length() > 0) {
            json = stored;
        } else {
            json = null;
        }

        ConsentData consentData;
        if (json != null) {
            JsonSerializer<ConsentData> serializer = this.jsonSerializer;
            Gson gson = (Gson) serializer.gson.getValue();
            Class<ConsentData> type = serializer.clazz;
            Object parsed = gson.fromJson(json, (Type) type);
            // Gson returns null for JSON such as "null", and that case also falls through to the
            // default.
            consentData = (ConsentData) Primitives.wrap(type).cast(parsed);
            if (consentData != null) {
                return consentData;
            }
        }

        consentData = ConsentDefaults.defaultConsent;
        return consentData;
    }

    public final void saveConsent(ConsentType consentType, ConsentData consentData) {
        SharedPreferences preferences = this.sharedPreferences;
        String key = consentType.name();
        // Serializes with the same Gson instance that readConsent uses, so both methods share one
        // JSON format.
        String json = ((Gson) this.jsonSerializer.gson.getValue()).toJson(consentData);
        c.h.a.b.e.m.m.a.b(preferences, key, json);
    }
}
