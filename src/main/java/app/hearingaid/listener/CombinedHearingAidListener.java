/*
 * Combines the five listener interfaces into one type and supplies the three ConnectionCallbacks
 * as mappings onto onConnectionStateChanged.
 */
package app.hearingaid.listener;

import app.ble.hearingaid.HearingAidInfo;
import com.telvotro.ble.domain.HearingAidConnectionState;

public interface CombinedHearingAidListener extends
        HearingAidStateListener,
        HearingAidEventListener,
        HearingAidAttributeListener,
        ModulationListener,
        ConnectionCallbacks {

    @Override
    default void onConnecting(HearingAidInfo hearingAidInfo) {
        onConnectionStateChanged(hearingAidInfo, HearingAidConnectionState.CONNECTION_IN_PROGRESS);
    }

    @Override
    default void onDisconnecting(HearingAidInfo hearingAidInfo) {
        // Disconnecting and disconnected both report DISCONNECTED, so a listener cannot tell the
        // two apart through this path.
        onConnectionStateChanged(hearingAidInfo, HearingAidConnectionState.DISCONNECTED);
    }

    @Override
    default void onDisconnected(HearingAidInfo hearingAidInfo) {
        onConnectionStateChanged(hearingAidInfo, HearingAidConnectionState.DISCONNECTED);
    }
}

