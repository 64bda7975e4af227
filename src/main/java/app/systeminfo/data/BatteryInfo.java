package app.systeminfo.data;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfo {
    public final Context context;

    public BatteryInfo(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Get the battery status as an int (-1 if battery info is unavailable).
     */
    public final int getBatteryStatus() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        // Registering a null receiver for the sticky battery broadcast returns the last broadcast
        // without subscribing, so nothing needs unregistering. A null result gives -1.
        Intent it = context.registerReceiver(null, filter);
        return (it != null) ? it.getIntExtra("status", -1) : -1;
    }

    /**
     * The charge of the battery as a fraction from 0 to 1 (level / scale of the same sticky
     * broadcast), or null when the broadcast or its values are missing.
     */
    public final Float getBatteryLevel() {
        Intent it = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (it == null) {
            return null;
        }
        int level = it.getIntExtra("level", -1);
        int scale = it.getIntExtra("scale", -1);
        return (level < 0 || scale <= 0) ? null : Float.valueOf(level / (float) scale);
    }

}
