/*
 * Posts a request configuration to the capability endpoint as "applicationdatalogging" version
 * "3.0" and returns the response as a single-item result. The repository provides both the API
 * client and the metadata provider, as in the consent fetcher, but with a different capability
 * name and version.
 */
package app.datalogging.capability;

import app.capability.request.SettingsRequestConfiguration;

import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository;

import e0.b.a0.h;

import g0.j.b.g;

public final class ApplicationDataLoggingSettingsFetcher<T, R> implements h {
    public final ApplicationDataLoggingRepository repository;

    public ApplicationDataLoggingSettingsFetcher( final ApplicationDataLoggingRepository repository ) {
        this.repository = repository;
    }

    @Override
    public Object apply(final Object obj) {
        final SettingsRequestConfiguration configuration = (SettingsRequestConfiguration) obj;
        g.d(configuration, "configuration");
        // singleOrError fails the result if the response emits nothing or more than one item.
        return repository.capabilityApi.capabilityVersionPost("applicationdatalogging", "3.0",
                repository.capabilityRequestMetadataProvider.buildRequestMetadata(configuration)).singleOrError();
    }
}
