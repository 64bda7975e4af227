/*
 * A stateless mapper returning the ifuUrl field of RemoteControlSettings as it is. Unlike
 * ConfigCodeExtractor, it adds no trailing slash.
 */
package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import io.reactivex.functions.Function;

public final class SecondaryFlagExtractor<T, R> implements Function<T, R> {
    public static final SecondaryFlagExtractor instance = new SecondaryFlagExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return remoteControlSettings.ifuUrl;
    }
}
