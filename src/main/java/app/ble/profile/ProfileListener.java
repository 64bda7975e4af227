package app.ble.profile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

/**
 * Passed to getProfileProxy so the proxy request can be made. The delivered proxy is closed once connected.
 */
public class ProfileListener implements BluetoothProfile.ServiceListener {

    public ProfileListener(AshaCapabilities ashaCapabilities) {
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
    }

    @Override
    public void onServiceDisconnected(int i) {
    }
}
