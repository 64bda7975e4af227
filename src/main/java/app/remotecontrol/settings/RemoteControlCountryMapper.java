/*
 * Wraps a CountryCode's value in a SettingsRequestConfiguration with two null fields and the
 * constant 6. It produces the input RemoteControlConfigFetcher takes and mirrors
 * HcpDashboardCountryMapper.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.domain.datalocation.CountryCode;
import app.capability.request.SettingsRequestConfiguration;
import io.reactivex.functions.Function;

public final class RemoteControlCountryMapper<T, R> implements Function<T, R> {
    public final RemoteControlCapabilityRepository repository;

    public RemoteControlCountryMapper(RemoteControlCapabilityRepository repository) {
        this.repository = repository;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        CountryCode countryCode = (CountryCode) obj;
        if (this.repository != null) {
            // Only the repository's presence is checked, and none of its fields reach the
            // configuration.
            return new SettingsRequestConfiguration(countryCode.getValue(), null, null, 6);
        }
        // a missing repository fails with a NullPointerException
        throw null;
    }
}
