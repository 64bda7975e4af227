package app.hearingaid.listener;

import android.location.Location;

import app.ble.hearingaid.HearingAidInfo;

import com.telvotro.ble.domain.HearingAidConnectionState;
import com.telvotro.ble.domain.HearingAidSide;

/**
 * Event callbacks, also inherited by CombinedHearingAidListener. HearingAid reports its connection
 * progress through onConnectionStateChanged2, including CONNECTED from onConnected.
 */
public interface HearingAidEventListener {

    /**
     * Called when the device is removed.
     *
     * @param hearingAidInfo the details of the hearing aid that was removed
     */
    void onDeviceRemoved(HearingAidInfo hearingAidInfo);

    /**
     * Called when the connection state of a hearing aid changes.
     *
     * @param hearingAidInfo the details of the hearing aid that changed
     * @param newConnectionState the new connection state
     */
    void onConnectionStateChanged2(HearingAidInfo hearingAidInfo, HearingAidConnectionState newConnectionState);

    /**
     * Called when hearing instrument location is updated
     *
     * @param side represents side of the device
     * @param location represents new location
     */
    void onLocationUpdated(HearingAidSide side, Location location);
}
