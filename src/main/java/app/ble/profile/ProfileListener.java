package app.ble.profile;

import android.bluetooth.BluetoothProfile;

/**
 * Passed to getProfileProxy so the proxy request can be made. Its callbacks take no action.
 */
public class ProfileListener implements BluetoothProfile.ServiceListener {

    public ProfileListener(AshaCapabilities ashaCapabilities) {
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
    }

    @Override
    public void onServiceDisconnected(int i) {
    }
}
