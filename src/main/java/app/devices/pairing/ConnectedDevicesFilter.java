/*
 * Maps a list of streaming devices to a new list that keeps only the bonded ones, in their
 * original order.
 */
package app.devices.pairing;

import app.streaming.StreamingDevice;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedDevicesFilter<T, R> implements h {

    /**
     * One shared instance is enough because apply keeps no state between calls.
     */
    public static final ConnectedDevicesFilter INSTANCE = new ConnectedDevicesFilter<>();

    @Override
    public Object apply(Object value) {
        Iterable list = (List) value;
        g.d(list, "list");
        ArrayList bonded = new ArrayList<>();

        for (Object element : list) {
            // Each element is cast, so an entry that is not a StreamingDevice throws
            // ClassCastException.
            if (((StreamingDevice) element).isBonded) {
                bonded.add(element);
            }
        }

        return bonded;
    }
}
