package app.hearingaid.listener;

import app.ble.hearingaid.HearingAidInfo;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

/**
 * Modulation listener listen to all modulation changes
 */
public interface ModulationListener {

    /**
     * Called when lorranor modulation has changed
     *
     * @param hearingAidInfo the device whose lorranor modulation changed
     * @param modulation     the new hearing aid modulation
     */
    void onModulationChanged(HearingAidInfo hearingAidInfo, MakeAudibleCharacteristic.LorranorModulation modulation);

    /**
     * Called when modulation values have changed.
     *
     * @param hearingAidInfo the device whose modulation values changed
     * @param newValues      the new modulation values
     */
    void onValuesChanged(HearingAidInfo hearingAidInfo, int[] newValues);

    /**
     * Called when modulation value have changed.
     *
     * @param hearingAidInfo the device whose modulation value changed
     * @param newValue       the new modulation value
     */
    void onValueChanged(HearingAidInfo hearingAidInfo, int newValue);

    /**
     * Called when modulation has started.
     *
     * @param hearingAidInfo the instance of the device the modulation is started for
     */
    void onModulationStarted(HearingAidInfo hearingAidInfo);

    /**
     * Called when modulation has stopped.
     *
     * @param hearingAidInfo the instance of the device the modulation is stopped for
     */
    void onModulationStopped(HearingAidInfo hearingAidInfo);

}
