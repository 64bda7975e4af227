package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import io.reactivex.functions.Function;

/**
 * Despite its name, returns the disableAlviRo flag itself, not an Option wrapper.
 */
public final class OptionExtractor<T, R> implements Function<T, R> {
    public static final OptionExtractor instance = new OptionExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return remoteControlSettings.disableAlviRo;
    }
}
