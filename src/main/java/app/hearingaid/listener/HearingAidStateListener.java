/*
 * Declares ten abstract state callbacks, and each default method forwards a name used by the
 * device classes to one of them. An implementer overrides only the abstract methods.
 */
package app.hearingaid.listener;

import app.ble.hearingaid.HearingAidInfo;

import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;

/**
 * Volume, mute, program, uptime and sound-environment callbacks of a hearing aid. The default
 * methods are the names the device classes call.
 */
public interface HearingAidStateListener {
    void onMainVolumeChanged(HearingAidInfo hearingAidInfo);

    void onMuteChanged(HearingAidInfo hearingAidInfo);

    void onMainVolumeRangeChanged(HearingAidInfo hearingAidInfo);

    void onStreamingVolumeChangedEvent(HearingAidInfo hearingAidInfo, int newVolume);

    void onStreamingMuteChangedEvent(HearingAidInfo hearingAidInfo, boolean muted);

    void onStreamingVolumeRangeChanged(HearingAidInfo hearingAidInfo);

    void onActiveProgramChanged(HearingAidInfo hearingAidInfo);

    void onProgramListChanged(HearingAidInfo hearingAidInfo);

    /**
     * The uptime callback has four arguments: seconds since boot, whether the device has been up
     * since boot, and the last FTT value, all passed through by onTimerUpdate.
     */
    void onSecondsSinceBootAndAggregatedUptimeChanged(HearingAidInfo hearingAidInfo, int secondsSinceBoot,
                                                      boolean isUpSinceBoot, int lastFttPerformed);

    void onHearingEnvironmentDataChanged(HearingAidInfo hearingAidInfo, HearingEnvironmentData hearingEnvironmentData);

    /**
     * setMainVolume and setMainMute are notifications despite the "set" names: they only call the
     * change callbacks and do not alter the device.
     */
    default void setMainVolume(HearingAidInfo hearingAidInfo) {
        onMainVolumeChanged(hearingAidInfo);
    }

    default void setMainMute(HearingAidInfo hearingAidInfo) {
        onMuteChanged(hearingAidInfo);
    }

    default void onVolumeRangeChanged(HearingAidInfo hearingAidInfo) {
        onMainVolumeRangeChanged(hearingAidInfo);
    }

    /**
     * The new volume is passed through as given; no range check happens here.
     */
    default void setOblePlayVolume(HearingAidInfo hearingAidInfo, int newVolume) {
        onStreamingVolumeChangedEvent(hearingAidInfo, newVolume);
    }

    /**
     * The Boolean may be null. Only TRUE reports muted as true, while null and FALSE both report
     * false, so an unknown state reads as unmuted.
     */
    default void setFeedbackFlag(HearingAidInfo hearingAidInfo, Boolean muted) {
        onStreamingMuteChangedEvent(hearingAidInfo, muted != null && muted);
    }

    default void onOblePlayVolumeRangeChanged(HearingAidInfo hearingAidInfo) {
        onStreamingVolumeRangeChanged(hearingAidInfo);
    }

    /**
     * All four values go to the uptime callback in the same order, unchanged.
     */
    default void onTimerUpdate(HearingAidInfo hearingAidInfo, int secondsSinceBoot, boolean isUpSinceBoot, int lastFttPerformed) {
        onSecondsSinceBootAndAggregatedUptimeChanged(hearingAidInfo, secondsSinceBoot, isUpSinceBoot, lastFttPerformed);
    }

    /**
     * Forwards the environment data object as received.
     */
    default void onHearingEnvironment(HearingAidInfo hearingAidInfo, HearingEnvironmentData hearingEnvironmentData) {
        onHearingEnvironmentDataChanged(hearingAidInfo, hearingEnvironmentData);
    }
}
