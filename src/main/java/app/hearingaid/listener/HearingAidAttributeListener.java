package app.hearingaid.listener;

import androidx.annotation.Nullable;

import app.ble.hearingaid.HearingAidInfo;
import c.i.a.bonded.BondedDevicesAddresses;
import app.bonded.StreamingInfo;
import c.i.a.mac.MacAddress;

/**
 * HearingAid attribute listener notifies when an attribute has received a new value
 */
public interface HearingAidAttributeListener {

    /**
     * Called to notify about integer attribute.
     *
     * @param hearingAidInfo the device receiving the values
     * @param attribute      the received attribute
     */
    void onIntAttributeChanged(HearingAidInfo hearingAidInfo, int attribute);


    /**
     * Called to notify about float attributes.
     *
     * @param hearingAidInfo    the device receiving the values
     * @param floatAttributes    the received attributes
     */
    void onFloatsChanged(HearingAidInfo hearingAidInfo, float[] floatAttributes);

    /**
     * Called to notify about first flag attribute.
     *
     * @param hearingAidInfo the device receiving the values
     * @param attribute the received attribute
     */
    void onFirstFlagChanged(HearingAidInfo hearingAidInfo, boolean attribute);

    /**
     * Called to notify about second flag attribute.
     *
     * @param hearingAidInfo the device receiving the values
     * @param attribute the received attribute
     */
    void onSecondFlagChanged(HearingAidInfo hearingAidInfo, boolean attribute);

    /**
     * Called to notify about address attribute.
     *
     * @param hearingAidInfo the device receiving the values
     * @param address the received attribute
     */
    void onAddressChanged(HearingAidInfo hearingAidInfo, @Nullable MacAddress address);

    /**
     * Called to notify about StreamingInfo attributes.
     *  @param hearingAidInfo the device receiving the values
     * @param streamingInfo attributes
     */
    void onStreamingInfoChanged(HearingAidInfo hearingAidInfo, StreamingInfo streamingInfo);

    /**
     * Called to notify about bondedDevices Ids.
     *
     * @param bondedDevicesAddresses    the received attributes
     */
    void onBondedDevicesChanged(BondedDevicesAddresses bondedDevicesAddresses);

    /**
     * Called to notify that the attributes were reset
     *
     * @param hearingAidInfo    the info of the device whose attributes were reset
     */
    void onAttributesReset(HearingAidInfo hearingAidInfo);
}
