package app.sysazo.name;

import android.content.Context;

import app.sysazo.StringIds;

import g0.j.b.g;

public final class DefaultNameProvider {

    public DefaultNameProvider(Context context) {
        g.d(context, "context");
        // Resolved once at construction, so a later locale change does not alter name.
        String string = context.getString(StringIds.sysazo_defaultname);
        g.a(string, "context.getString(R.stri…amingdevices_defaultname)");
        this.name = string;
    }

    public final String name;

    /**
     * The name shown for a device: its own readable name, or the default name followed by the
     * device's number when it has none (for example "Streaming device 2").
     */
    public final String format(app.streaming.StreamingDeviceName deviceName) {
        String readableName = deviceName.readableName;
        if (readableName != null && readableName.length() > 0) {
            return readableName;
        }
        return this.name + " " + deviceName.numericIdentifier;
    }

    public final String format(app.streaming.StreamingDevice device) {
        return format(device.name);
    }
}
