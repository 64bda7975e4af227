/*
 * Reads consentServiceUrl out of ConsentCapabilitySettings;
 * DataLocationRepository.updateHostSelection maps freshly fetched settings through it to get the
 * URL it stores.
 */
package datalocation.repository;

import app.consent.settings.ConsentCapabilitySettings;

import e0.b.a0.h;

import g0.j.b.g;

public final class ConsentCapabilityExtractor<T, R> implements h<T, R> {
    /**
     * The extractor holds no state, so this one shared instance is reused.
     */
    public static final ConsentCapabilityExtractor INSTANCE = new ConsentCapabilityExtractor();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        ConsentCapabilitySettings consentCapabilitySettings = (ConsentCapabilitySettings) obj;
        g.d(consentCapabilitySettings, "it");
        return consentCapabilitySettings.consentServiceUrl;
    }
}
