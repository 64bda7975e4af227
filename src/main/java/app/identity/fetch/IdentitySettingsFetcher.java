/*
 * Turns a SettingsRequestConfiguration into a single-value request for CapabilityMetadata. apply
 * first passes the configuration to g.d with the label "configuration". It then builds request
 * metadata from the configuration with the repository's metadata provider and posts it through the
 * repository's capability API, using the fixed capability name "identity" and version "3.0".
 */
package app.identity.fetch;

import app.capability.request.SettingsRequestConfiguration;

import com.ixtatix.ccs.identity.repository.IdentitySettingsRepository;

import e0.b.a0.h;

import g0.j.b.g;

public final class IdentitySettingsFetcher implements h<SettingsRequestConfiguration, io.reactivex.SingleSource<io.swagger.client.model.CapabilityMetadata>> {

    public final IdentitySettingsRepository repository;

    public IdentitySettingsFetcher(IdentitySettingsRepository identitySettingsRepository) {
        this.repository = identitySettingsRepository;
    }

    @Override
    public final io.reactivex.SingleSource<io.swagger.client.model.CapabilityMetadata> apply(SettingsRequestConfiguration obj) {
        SettingsRequestConfiguration settingsRequestConfiguration = (SettingsRequestConfiguration) obj;
        g.d(settingsRequestConfiguration, "configuration");
        IdentitySettingsRepository identitySettingsRepository = this.repository;
        // singleOrError narrows the posted stream to exactly one CapabilityMetadata; if the stream
        // emits nothing or more than one item, the subscriber gets an error instead.
        return identitySettingsRepository.capabilityApi.capabilityVersionPost(
                "identity", "3.0",
                identitySettingsRepository.capabilityRequestMetadataProvider.buildRequestMetadata(settingsRequestConfiguration)
        ).singleOrError();
    }
}
