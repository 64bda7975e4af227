/*
 * Maps any input to a NewAppConfiguration rebuilt from the cached "new_app_name" and
 * "new_app_link" preferences, which are the keys AppLinkSaver writes.
 */
package app.remotecontrol.settings;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import app.remote.config.NewAppConfiguration;
import app.util.helpers.CommonHelpers;
import io.reactivex.functions.Function;

public final class AppLinkFallbackLoader<T, R> implements Function {
    public final RemoteControlCapabilityRepository repository;

    public AppLinkFallbackLoader(RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        this.repository = remoteControlCapabilityRepository;
    }

    /**
     * The argument is ignored, and a missing key falls back to the empty-string default. The
     * constructor takes the name first and the link second.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // on error, fall back to the cached app name and link
        return new NewAppConfiguration(CommonHelpers.getStringWithDefault(this.repository.ccsDataRepository.preferences, "new_app_name", ""), CommonHelpers.getStringWithDefault(this.repository.ccsDataRepository.preferences, "new_app_link", ""));
    }
}
