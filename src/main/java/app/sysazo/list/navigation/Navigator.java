package app.sysazo.list.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixtatix.sysazo.presentation.SysaZoLearnMoreActivity;
import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;

/**
 * Opens the screens the streaming-device list leads to; the module builds it and the presenter
 * receives it.
 */
public final class Navigator {

    /** Request code of the edit screen; its OK result makes the list reload. */
    public static final int EDIT_STREAMING_DEVICE_REQUEST = 14;

    /** Opens the rename/forget screen of the device with this MAC address, for a result. */
    public final void launchStreamingDeviceEditActivity(Fragment fragment, String macAddress) {
        Intent intent = new Intent(fragment.requireContext(), StreamingDeviceEditActivity.class);
        intent.putExtra("StreamingDeviceItem", macAddress);
        fragment.startActivityForResult(intent, EDIT_STREAMING_DEVICE_REQUEST);
    }

    /** Opens the "learn more about streaming devices" page. */
    public final void launchSysaZoLearnMoreActivity(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.requireContext(), SysaZoLearnMoreActivity.class));
    }
}
