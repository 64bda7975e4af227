package app.hearingaid.listener;

import app.ble.hearingaid.HearingAidInfo;
import app.pairing3.HearingAidPair2;

import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;

import java.util.List;

/**
 * Callbacks about device state. onPairsChanged always receives the full list of pairs, not only
 * the changes. onAvailable/onUnavailable and onPaired/onUnpaired come as opposing pairs, and
 * onRemoved concerns a single side. None of the methods has a default, so every implementation
 * must provide all of them, even ones it ignores.
 */
public interface HearingAidStateListener {

    /**
     * Called when specific values of hearing aid change.
     *
     * @param hearingAidInfo the device whose info changed
     */
    void onInfoChanged(HearingAidInfo hearingAidInfo);

    /**
     * Called when settings changed.
     *
     * @param hearingAidInfo the device whose setting changed
     * @param gain new Gain value
     * @param program new program value
     * @param soundScapeActiveId new active id of sound scape
     */
    void onSettingsChanged(HearingAidInfo hearingAidInfo, int gain, boolean program, int soundScapeActiveId);

    /**
     * Called when environment is changed.
     *
     * @param hearingAidInfo the device whose environment changed
     * @param hearingEnvironmentData the new hearing environment data
     */
    void onEnvironmentChanged(HearingAidInfo hearingAidInfo, HearingEnvironmentData hearingEnvironmentData);

    /**
     * Called when streaming is changed.
     * @param hearingAidInfo the device whose streaming changed
     * @param streaming is streaming.
     */
    void onFlagChanged(HearingAidInfo hearingAidInfo, boolean streaming);

    /**
     * Called when hearing aid list paired in the system was changed
     *
     * @param hearingAidPairs list of all pairs.
     */
    void onPairsChanged(List<HearingAidPair2> hearingAidPairs);

    /**
     * Called when the hearing aid becomes available.
     *
     * @param hearingAidInfo the details of the hearing aid which has changed connection state
     */
    void onAvailable(HearingAidInfo hearingAidInfo);

    /**
     * Called when the hearing aid becomes unavailable.
     *
     * @param hearingAidInfo the details of the hearing aid which has changed connection state
     */
    void onUnavailable(HearingAidInfo hearingAidInfo);

    /**
     * Called when hearing instrument has been paired in the system
     *
     * @param hearingAidInfo the details of the hearing aid that was paired
     */
    void onPaired(HearingAidInfo hearingAidInfo);

    /**
     * Called when hearing instrument has been unpaired in the system
     *
     * @param hearingAidInfo the details of the hearing aid that was unpaired
     */
    void onUnpaired(HearingAidInfo hearingAidInfo);

    /**
     * Called when one of the sides has been removed
     *
     * @param hearingAidInfo the details of the hearing aid that was removed
     */
    void onRemoved(HearingAidInfo hearingAidInfo);

}
