/*
 * A stateless mapper returning the shouldForceUpdate value of RemoteControlSettings. Its result is
 * that flag, not a link.
 */
package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import io.reactivex.functions.Function;

public final class PrimaryLinkExtractor<T, R> implements Function<T, R> {
    public static final PrimaryLinkExtractor instance = new PrimaryLinkExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return remoteControlSettings.shouldForceUpdate;
    }
}
