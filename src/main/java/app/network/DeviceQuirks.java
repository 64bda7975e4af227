/*
 * Holds device checks that are fixed once, when the class loads. isGoogleAndroid10 combines a
 * brand test with API level 29 (Android 10), and isSupported returns true unconditionally.
 */
package app.network;

import android.os.Build;

import g0.j.b.Intrinsics;

public final class DeviceQuirks {
    public final static boolean isGoogleAndroid10;

    public final static boolean isSupported() { return true;}

    static {
        String brand = Build.BRAND;
        Intrinsics.a(brand, "Build.BRAND");
        // brand "google", ignoring case, on API level 29
        isGoogleAndroid10 = g0.p.g.a((CharSequence) brand, (CharSequence) "google", true) && Build.VERSION.SDK_INT == 29;
    }
}
