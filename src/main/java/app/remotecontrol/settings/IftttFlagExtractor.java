/*
 * A stateless mapper that returns the eventProcessingConfiguration object of RemoteControlSettings
 * unchanged. It does not read the disableIfttt field.
 */
package app.remotecontrol.settings;

import app.remote.config.RemoteControlSettings;
import io.reactivex.functions.Function;

public final class IftttFlagExtractor<T, R> implements Function<T, R> {
    public static final IftttFlagExtractor instance = new IftttFlagExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
        return remoteControlSettings.eventProcessingConfiguration;
    }
}
