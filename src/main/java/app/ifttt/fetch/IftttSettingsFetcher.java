/*
 * Works like the identity fetcher, but posts under the capability name "ifttt" with version "3.0".
 * apply passes the configuration to g.d, builds request metadata from it through the repository's
 * provider, and then posts that metadata. singleOrError narrows the reply to exactly one value or
 * an error.
 */
package app.ifttt.fetch;

import app.capability.request.SettingsRequestConfiguration;

import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository;

import e0.b.a0.h;

import g0.j.b.g;

public final class IftttSettingsFetcher<T, R> implements h {

    public final IftttSettingsRepository repository;

    public IftttSettingsFetcher(IftttSettingsRepository iftttSettingsRepository) {
        this.repository = iftttSettingsRepository;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a SettingsRequestConfiguration; any other type fails here with
        // ClassCastException.
        SettingsRequestConfiguration settingsRequestConfiguration = (SettingsRequestConfiguration) obj;
        g.d(settingsRequestConfiguration, "configuration");
        IftttSettingsRepository iftttSettingsRepository = this.repository;
        return iftttSettingsRepository.capabilityApi.capabilityVersionPost(
                "ifttt", "3.0",
                iftttSettingsRepository.capabilityRequestMetadataProvider.buildRequestMetadata(settingsRequestConfiguration)
        ).singleOrError();
    }
}
