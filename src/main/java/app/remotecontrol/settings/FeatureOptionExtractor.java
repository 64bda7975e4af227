/*
 * A stateless mapper that returns the disableIfttt field of RemoteControlSettings as it is,
 * through one shared static instance.
 */
package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import io.reactivex.functions.Function;

public final class FeatureOptionExtractor<T, R> implements Function<T, R> {
    public static final FeatureOptionExtractor instance = new FeatureOptionExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return remoteControlSettings.disableIfttt;
    }
}
