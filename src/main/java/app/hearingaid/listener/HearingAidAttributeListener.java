/*
 * Six callbacks are abstract, and every default method only forwards an alternative name to one of
 * them. An implementer therefore overrides just the abstract six, and each name used by a device
 * class reaches the same handler.
 */
package app.hearingaid.listener;

import app.ble.hearingaid.HearingAidInfo;
import c.i.a.bonded.BondedDevicesAddresses;
import c.i.a.bonded.StreamingInfo;
import c.i.a.mac.MacAddress;

/**
 * Streaming, equalizer, bonded-device and sound-booster callbacks of a hearing aid. The default
 * methods are the names the device classes call.
 */
public interface HearingAidAttributeListener {
    void onStreamingBandGainsChangedEvent(HearingAidInfo hearingAidInfo, float[] bandGainsDb);

    void onStreamingEqualizerSupportedChanged(HearingAidInfo hearingAidInfo, boolean supported);

    void onStreamingDeviceRemoved(HearingAidInfo hearingAidInfo, MacAddress macAddress);

    /**
     * The only callback here without a HearingAidInfo, so the list it gets is not tied to one
     * device.
     */
    void onSysaZoListAvailable(BondedDevicesAddresses bondedDevicesAddresses);

    void onStreamingStateChangedEvent(HearingAidInfo hearingAidInfo, StreamingInfo streamingInfo);

    void onWelneLorValueChanged(HearingAidInfo hearingAidInfo, boolean welneLorEnabled);

    /**
     * Forwards unchanged; overriding this default affects only callers that use this name.
     */
    default void onEqualizerAvailabilityChanged(HearingAidInfo hearingAidInfo, boolean supported) {
        onStreamingEqualizerSupportedChanged(hearingAidInfo, supported);
    }

    default void onEqualizerGains(HearingAidInfo hearingAidInfo, float[] bandGainsDb) {
        onStreamingBandGainsChangedEvent(hearingAidInfo, bandGainsDb);
    }

    /**
     * Despite its name, the default only reports the removal; it changes no device state.
     */
    default void removeBonded(HearingAidInfo hearingAidInfo, MacAddress macAddress) {
        onStreamingDeviceRemoved(hearingAidInfo, macAddress);
    }

    default void onBondedDevicesUpdated(BondedDevicesAddresses bondedDevicesAddresses) {
        onSysaZoListAvailable(bondedDevicesAddresses);
    }

    /**
     * onStreamingStateChanged and onStreamingInfoChanged both end in onStreamingStateChangedEvent,
     * so an implementer sees one callback for either name.
     */
    default void onStreamingStateChanged(HearingAidInfo hearingAidInfo, StreamingInfo streamingInfo) {
        onStreamingStateChangedEvent(hearingAidInfo, streamingInfo);
    }

    default void onStreamingInfoChanged(HearingAidInfo hearingAidInfo, StreamingInfo streamingInfo) {
        onStreamingStateChangedEvent(hearingAidInfo, streamingInfo);
    }

    /** The sound-booster toggle of a device changed (GuardedToggleState). */
    default void writeEnabled(HearingAidInfo hearingAidInfo, boolean welneLorEnabled) {
        // The same callback that HearingAid.onReady calls directly with makeAudible.makeAudible.
        onWelneLorValueChanged(hearingAidInfo, welneLorEnabled);
    }
}
