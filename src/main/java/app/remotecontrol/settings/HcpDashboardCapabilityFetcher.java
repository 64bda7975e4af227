/*
 * Turns a SettingsRequestConfiguration into one capability request for "hcpdashboard" version
 * "2.0". The request metadata comes from the repository's capabilityRequestMetadataProvider.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import app.capability.request.SettingsRequestConfiguration;
import io.reactivex.functions.Function;

public final class HcpDashboardCapabilityFetcher<T, R> implements Function {
    public final HcpDashboardCapabilityRepository repository;

    public HcpDashboardCapabilityFetcher(HcpDashboardCapabilityRepository repository) {
        this.repository = repository;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        SettingsRequestConfiguration settingsRequestConfiguration = (SettingsRequestConfiguration) obj;
        // singleOrError turns the API's stream into a Single, which fails if the reply emits no
        // item or more than one.
        return this.repository.capabilityApi.capabilityVersionPost("hcpdashboard", "2.0", this.repository.capabilityRequestMetadataProvider.buildRequestMetadata(settingsRequestConfiguration)).singleOrError();
    }
}
