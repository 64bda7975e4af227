/*
 * Rx mapping function that reduces fetched consent capability settings to their consent service
 * URL. ConsentRepository.refreshHost uses the shared INSTANCE.
 */
package app.privacy.download;

import app.consent.settings.ConsentCapabilitySettings;

import io.reactivex.functions.Function;

public final class CapabilityIdExtractor<T, R> implements Function<ConsentCapabilitySettings, String> {
    public static final CapabilityIdExtractor INSTANCE = new CapabilityIdExtractor();

    @Override
    public final String apply(ConsentCapabilitySettings it) {
        return it.consentServiceUrl;
    }
}
