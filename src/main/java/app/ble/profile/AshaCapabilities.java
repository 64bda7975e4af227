/*
 * Builds a read-only set of device capabilities when the object is created. ASHA is included only
 * when an adapter is given, the platform is Android 10 (Q) or later, and the profile proxy request
 * succeeds.
 */
package app.ble.profile;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldefen.blegenericmodule.ble.providers.AndroidDeviceCapability;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AshaCapabilities {
    public final Set<AndroidDeviceCapability> capabilities;

    public AshaCapabilities(@NonNull final Context context, @Nullable final BluetoothAdapter adapter) {

        final HashSet<AndroidDeviceCapability> capabilities = new HashSet<>();

        boolean requestProfileProxyResult = false;

        if (adapter != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Bluetooth profile id of the hearing aid (ASHA) profile
            final int ASHA = 21;

            // A true result only means the request was accepted. ProfileListener closes the proxy
            // as soon as it is delivered.
            requestProfileProxyResult = adapter.getProfileProxy(context, new ProfileListener(this), ASHA);
        }

        if (requestProfileProxyResult) {
            capabilities.add(AndroidDeviceCapability.ASHA);
        }

        this.capabilities = Collections.unmodifiableSet(capabilities);
    }
}
