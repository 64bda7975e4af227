/*
 * Recovers from a failed data location request when the error says the localization was not
 * recognized. It picks a supported language tag and repeats the "datalocation" "1.0" capability
 * post with only that localization set, returning the new request as the replacement stream. Any
 * other error is rethrown unchanged, so only this one failure type gets another request.
 */
package app.datalocation.capability;

import app.capability.request.SettingsRequestConfiguration;

import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import com.ixtatix.common.utility.NetworkError;

import e0.b.a0.h;
import io.reactivex.Observable;

import g0.j.b.g;

import io.swagger.client.model.CapabilityMetadata;

public final class DataLocationErrorHandler<T, R> implements h {
    public final DataLocationSettingsRepository repository;

    public DataLocationErrorHandler( final DataLocationSettingsRepository repository ) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object thr) {
        Throwable th = (Throwable) thr;
        g.d(th, "error");
        // A null repository fails with a NullPointerException before the error is examined.
        if (repository == null) {
            throw null;
        }
        final NetworkError.LocalizationNotRecognized localizationError = th instanceof NetworkError.LocalizationNotRecognized
                ? (NetworkError.LocalizationNotRecognized) th : null;
        if (localizationError != null) {
            String matchingTag = null;
            // Tags are checked in the order the error lists them, and the first match with the
            // locale repository's tag is taken. If the device tag appears in the list, the retry
            // uses it. If no tag matches, "en-US" is sent even when it is not in the list.
            for (final String tag : localizationError.getSupportedLanguageTags()) {
                if (g0.p.g.a(tag, repository.localeRepository.localeTag(), true)) {
                    matchingTag = tag;
                    break;
                }
            }
            // retry with the supported tag matching the device locale, or en-US otherwise
            final SettingsRequestConfiguration configuration = new SettingsRequestConfiguration(null, null,
                    matchingTag == null ? "en-US" : matchingTag, 3);
            final Observable<CapabilityMetadata> request = repository.capabilityApi.capabilityVersionPost("datalocation", "1.0",
                    repository.capabilityRequestMetadataProvider.buildRequestMetadata(configuration));
            // If the API call returns null, the original error is rethrown instead.
            if (request != null) {
                return request;
            }
        }
        // Every error other than an unrecognized localization ends here.
        throw sneakyThrow(th);
    }

    // rethrows the original error unchanged, without wrapping it in a checked exception
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws E {
        throw (E) throwable;
    }
}
