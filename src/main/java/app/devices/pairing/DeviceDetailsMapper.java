/*
 * Maps a list of streaming devices to the name of the first device whose MAC passes the g.a check
 * against the address given at construction. If no device matches, or the match has a null name,
 * it throws MissingStreamingDeviceError and never returns null; fetchDeviceStatus relies on this
 * to fail its Single.
 */
package app.devices.pairing;

import app.streaming.MacAddress;
import app.streaming.StreamingDevice;
import app.streaming.StreamingDeviceName;

import com.ixtatix.sysazo.error.MissingStreamingDeviceError;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.Iterator;
import java.util.List;

public final class DeviceDetailsMapper<T, R> implements h {

    public final MacAddress macAddress;

    @Override
    public Object apply(Object value) {
        Iterable list = (List) value;
        g.d(list, "list");
        Iterator iterator = list.iterator();
        Object element;
        // The scan stops at the first element that passes the check; if the iterator runs out
        // first, element is set to null, and that null reaches the throw below.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!g.a(((StreamingDevice) element).macAddress, macAddress));

        StreamingDevice device = (StreamingDevice) element;
        if (device != null) {
            StreamingDeviceName name = device.name;
            if (name != null) {
                return name;
            }
        }
        throw sneakyThrow(new MissingStreamingDeviceError());
    }

    public DeviceDetailsMapper(MacAddress macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * The cast to E is unchecked, so the given throwable leaves apply unchanged even though apply
     * declares no exceptions; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
