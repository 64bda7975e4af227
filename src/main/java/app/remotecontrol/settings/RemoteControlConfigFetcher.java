/*
 * Sends the "remotecontrol" capability request, version "3.0", for a SettingsRequestConfiguration.
 * It attaches metadata from the repository's capabilityRequestMetadataProvider and narrows the
 * reply stream to a single result.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import app.capability.request.SettingsRequestConfiguration;
import io.reactivex.functions.Function;

public final class RemoteControlConfigFetcher<T, R> implements Function {
    public final RemoteControlCapabilityRepository repository;

    public RemoteControlConfigFetcher(RemoteControlCapabilityRepository repository) {
        this.repository = repository;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        SettingsRequestConfiguration settingsRequestConfiguration = (SettingsRequestConfiguration) obj;
        // Metadata is built on each call from the given configuration, so each country code gets
        // its own request. singleOrError fails the Single when the reply is empty or holds several
        // items.
        return this.repository.capabilityApi.capabilityVersionPost("remotecontrol", "3.0", this.repository.capabilityRequestMetadataProvider.buildRequestMetadata(settingsRequestConfiguration)).singleOrError();
    }
}
