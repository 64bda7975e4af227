/*
 * A stateless mapper from RemoteControlSettings to its welraFenApiUrl field.
 */
package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import io.reactivex.functions.Function;

/**
 * Returns welraFenApiUrl unchanged; unlike ConfigCodeExtractor, it adds no trailing
 * slash.
 */
public final class ThirdValueExtractor<T, R> implements Function<T, R> {
    /**
     * The class has no fields besides this instance, so one shared object can serve every stream
     * that uses it.
     */
    public static final ThirdValueExtractor instance = new ThirdValueExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return remoteControlSettings.welraFenApiUrl;
    }
}
