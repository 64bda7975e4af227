/*
 * Writes the link and name of an emitted NewAppConfiguration into the "new_app_link" and
 * "new_app_name" preferences. AppLinkFallbackLoader reads those same keys back.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import app.remote.config.NewAppConfiguration;
import app.util.helpers.CommonHelpers;
import io.reactivex.functions.Consumer;

public final class AppLinkSaver<T> implements Consumer {
    public final RemoteControlCapabilityRepository repository;

    public AppLinkSaver(RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        this.repository = remoteControlCapabilityRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        NewAppConfiguration newAppConfiguration = (NewAppConfiguration) obj;
        // The link is written before the name, as two separate put calls, so the pair is stored as
        // two independent preference updates.
        CommonHelpers.putString(this.repository.ccsDataRepository.preferences, "new_app_link", newAppConfiguration.link);
        CommonHelpers.putString(this.repository.ccsDataRepository.preferences, "new_app_name", newAppConfiguration.name);
    }
}
