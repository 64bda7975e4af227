/*
 * Extracts the soundscape update interval from RemoteControlSettings and wraps it in an Option.
 * RxJava 2 streams reject null items, and this lets an interval that may be null still travel as
 * an element.
 */
package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import app.common.Option;
import io.reactivex.functions.Function;

public final class ConfigValueMapper<T, R> implements Function<T, R> {
    public static final ConfigValueMapper instance = new ConfigValueMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return Option.of(remoteControlSettings.alviRoSoundscapeUpdateIntervalSeconds);
    }
}
