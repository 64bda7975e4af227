/*
 * Declares eight abstract event callbacks. Three default methods forward other names, used by
 * devices, the registry and the location finder, to those callbacks unchanged.
 */
package app.hearingaid.listener;

import android.location.Location;

import app.ble.hearingaid.HearingAidInfo;
import app.pairing3.HearingAidPair2;

import com.telvotro.ble.domain.HearingAidConnectionState;
import com.telvotro.ble.domain.HearingAidSide;

import java.util.List;

/**
 * Connection, bonding, location, RSSI and battery callbacks of a hearing aid.
 */
public interface HearingAidEventListener {
    void onHearingAidPairListChanged(List<HearingAidPair2> hearingAidPairList);

    /**
     * HearingAid reaches this through onConnectionStateChanged2: with CONNECTED from onConnected,
     * and with a progress-derived state from onConnectionStep while not ready.
     */
    void onConnectionStateChanged(HearingAidInfo hearingAidInfo, HearingAidConnectionState newConnectionState);

    void onHearingAidBondedEvent(HearingAidInfo hearingAidInfo);

    void onHearingAidBondingLostEvent(HearingAidInfo hearingAidInfo);

    void onHearingAidBondingEvent(HearingAidInfo hearingAidInfo);

    void onLastKnownLocationChanged(HearingAidSide side, Location location);

    void onRssiChanged(HearingAidInfo hearingAidInfo);

    void sendBatteryBelowThreshold(HearingAidInfo hearingAidInfo);

    /** Name the devices use. */
    default void onConnectionStateChanged2(HearingAidInfo hearingAidInfo, HearingAidConnectionState newConnectionState) {
        // Forwards unchanged; an implementer overriding only onConnectionStateChanged receives the
        // calls made with this name.
        onConnectionStateChanged(hearingAidInfo, newConnectionState);
    }

    /** Name the registry and the manager use. */
    default void onPairingsChanged(List<HearingAidPair2> hearingAidPairList) {
        onHearingAidPairListChanged(hearingAidPairList);
    }

    /** Name the location finder uses. */

    default void onLocationUpdated(HearingAidSide side, Location location) {
        // The side is passed through, so the location is reported per side and not per device
        // object.
        onLastKnownLocationChanged(side, location);
    }
}
