/*
 * A stateless mapper from RemoteControlSettings to its aggregation API URL, normalised by
 * CommonHelpers.withTrailingSlash.
 */
package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import app.util.helpers.CommonHelpers;
import io.reactivex.functions.Function;

public final class ConfigCodeExtractor<T, R> implements Function<T, R> {
    /**
     * The mapper holds no state, so one static instance is reused by every caller.
     */
    public static final ConfigCodeExtractor instance = new ConfigCodeExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return CommonHelpers.withTrailingSlash(remoteControlSettings.aggregationApiUrl);
    }
}
