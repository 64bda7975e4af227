/*
 * Turns a battery notification event into spoken text: the event's side picks the left or the
 * right battery-level string resource, and the battery level is passed as that string's format
 * argument.
 */
package app.drarirex.settings;

import battery.alert.BatteryNotificationEvent;

import com.weldefen.remotecontrol.R;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

public final class BatteryLevelMessageMapper<T, R> implements Function<T, R> {
    public final VoicePromptSettings voicePromptSettings;

    public BatteryLevelMessageMapper(VoicePromptSettings voicePromptSettings) {
        this.voicePromptSettings = voicePromptSettings;
    }

    @Override
    public Object apply(Object o) {
        BatteryNotificationEvent batteryNotificationEvent = (BatteryNotificationEvent) o;
        Intrinsics.d(batteryNotificationEvent, "it");
        // Resource ids are fully qualified because the class's type parameter R hides the imported
        // R class. Example: a left-side event with level 80 yields the left string formatted with
        // 80, and any non-left side yields the right string.
        String string = this.voicePromptSettings.context.getResources().getString(batteryNotificationEvent.side.isLeft() ? com.weldefen.remotecontrol.R.string.speechsynth_leftbatterylevel : com.weldefen.remotecontrol.R.string.speechsynth_rightbatterylevel, new Object[]{Integer.valueOf(batteryNotificationEvent.batteryLevel)});
        Intrinsics.a(string, "context.resources.getString(stringRes, level)");
        return string;
    }
}
