package app.hearingaid.listener;

import app.ble.hearingaid.HearingAidInfo;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

/**
 * Tinnitus sound (Lorranor) callbacks of a hearing aid. The default methods are the names the
 * device classes call.
 */
public interface ModulationListener {
    void onLorranorVolumeChanged(HearingAidInfo hearingAidInfo, int newVolume);

    void onLorranorVolumeRangeChanged(HearingAidInfo hearingAidInfo);

    void onLorranorMuteChanged(HearingAidInfo hearingAidInfo);

    void onLorranorStateChanged(HearingAidInfo hearingAidInfo, MakeAudibleCharacteristic.LorranorModulation modulation);

    void onLorranorBandAttenuationChanged(HearingAidInfo hearingAidInfo, int[] bandAttenuation);

    default void setLorranorVolume(HearingAidInfo hearingAidInfo, int newVolume) {
        onLorranorVolumeChanged(hearingAidInfo, newVolume);
    }

    default void setLorranorMuteChanged(HearingAidInfo hearingAidInfo) {
        onLorranorMuteChanged(hearingAidInfo);
    }

    /** Band gains of the tinnitus sound written to a device (AudibleConfigWithWriter). */
    default void writeValues(HearingAidInfo hearingAidInfo, int[] bandAttenuation) {
        onLorranorBandAttenuationChanged(hearingAidInfo, bandAttenuation);
    }

    default void onValuesChanged(HearingAidInfo hearingAidInfo, int[] bandAttenuation) {
        onLorranorBandAttenuationChanged(hearingAidInfo, bandAttenuation);
    }
}
