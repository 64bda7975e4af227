/*
 * Holds the R.string ids of IFTTT action notifications as constants in title and description
 * pairs: program changed, volume increased, volume decreased, volume changed and tts, ten
 * constants in all.
 */
package app.core.resources;

import com.weldefen.remotecontrol.R;

/**
 * String ids of the local notifications shown after an IFTTT action (title and formatted description
 * per action kind); they are the app's own string resources.
 */
public final class StringResources {
    public static final int ifttt_action_programchanged = R.string.ifttt_action_programchanged;
    public static final int ifttt_action_programchangeddescription = R.string.ifttt_action_programchangeddescription;
    /**
     * The volume increased and decreased strings use the android_notification prefix, the rest
     * ifttt_action; each constant still mirrors its R.string name exactly, so renaming a resource
     * means renaming it here too.
     */
    public static final int android_notification_ifttt_volume_increased = R.string.android_notification_ifttt_volume_increased;
    public static final int android_notification_ifttt_volume_increased_description = R.string.android_notification_ifttt_volume_increased_description;
    public static final int android_notification_ifttt_volume_decreased = R.string.android_notification_ifttt_volume_decreased;
    public static final int android_notification_ifttt_volume_decreased_description = R.string.android_notification_ifttt_volume_decreased_description;
    public static final int ifttt_action_volumechanged = R.string.ifttt_action_volumechanged;
    public static final int ifttt_action_volumechangeddescription = R.string.ifttt_action_volumechangeddescription;
    public static final int ifttt_action_tts = R.string.ifttt_action_tts;
    public static final int ifttt_action_ttsdescription = R.string.ifttt_action_ttsdescription;

    private StringResources() {
    }
}
