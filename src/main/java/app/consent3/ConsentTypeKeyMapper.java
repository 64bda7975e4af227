/*
 * Maps a consent-validness map entry to its ConsentType key; this is the last step of
 * InvalidConsentTypesModel's pipeline, after invalid entries have been filtered.
 */
package app.consent3;

import com.ixtatix.domain.ConsentType;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.Map;

public final class ConsentTypeKeyMapper<T, R> implements h<T, R> {
    @Override
    public final Object apply(Object o) {
        Map.Entry entry = (Map.Entry) o;
        g.d(entry, "<name for destructuring parameter 0>");
        // The cast assumes the map is keyed by ConsentType; any other key type throws
        // ClassCastException.
        ConsentType consentType = (ConsentType) entry.getKey();
        return consentType;
    }

    ConsentTypeKeyMapper() {
        super();
    }

    public static final ConsentTypeKeyMapper INSTANCE = new ConsentTypeKeyMapper<>();
}
