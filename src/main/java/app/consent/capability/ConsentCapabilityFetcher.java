/*
 * Turns a request configuration into one consent capability response. It posts to the capability
 * endpoint under the name "consent" and version "2.0", with metadata built by the repository's
 * metadata provider. The repository supplies both the API client and that provider.
 */
package app.consent.capability;

import app.capability.request.SettingsRequestConfiguration;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;

import e0.b.a0.h;

import g0.j.b.g;

public final class ConsentCapabilityFetcher implements h<SettingsRequestConfiguration, io.reactivex.SingleSource<io.swagger.client.model.CapabilityMetadata>> {
    public final ConsentCapabilityRepository repository;

    public ConsentCapabilityFetcher( final ConsentCapabilityRepository repository ) {
        this.repository = repository;
    }

    @Override
    public io.reactivex.SingleSource<io.swagger.client.model.CapabilityMetadata> apply(final SettingsRequestConfiguration obj) {
        final SettingsRequestConfiguration configuration = (SettingsRequestConfiguration) obj;
        g.d(configuration, "configuration");
        // singleOrError makes the result fail if the response stream emits no item or more than
        // one item, instead of passing several items through.
        return repository.capabilityApi.capabilityVersionPost("consent", "2.0",
                repository.capabilityRequestMetadataProvider.buildRequestMetadata(configuration)).singleOrError();
    }
}
