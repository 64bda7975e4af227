/*
 * Fixes the event name to DeviceEventName.SOUND_ENVIRONMENT_EVENT for every sound-environment
 * subclass, so each subclass supplies only its version string.
 */
package app.hearing.events.soundenv;

import app.events.model.AnalyticsEvent;
import com.ixtatix.alviro.events.DeviceEventName;
import kotlin.jvm.internal.Intrinsics;

public abstract class SoundEnvironmentEvent extends AnalyticsEvent {
    public SoundEnvironmentEvent(String eventVersion) {
        super(DeviceEventName.SOUND_ENVIRONMENT_EVENT.getValue(), eventVersion);
        Intrinsics.checkNotNullParameter(eventVersion, "eventVersion");
    }
}
