/*
 * A stateless mapper returning the NewAppConfiguration held in RemoteControlSettings. This is the
 * type AppLinkSaver stores and AppLinkFallbackLoader rebuilds from preferences.
 */
package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import io.reactivex.functions.Function;

public final class FourthValueExtractor<T, R> implements Function<T, R> {
    public static final FourthValueExtractor instance = new FourthValueExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return remoteControlSettings.newAppConfiguration;
    }
}
