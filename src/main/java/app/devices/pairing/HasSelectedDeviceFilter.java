/*
 * Tests a list of streaming devices by checking isActive on each in turn and stopping at the first
 * one that is true.
 */
package app.devices.pairing;

import app.streaming.StreamingDevice;

import e0.b.a0.j;

import g0.j.b.g;

import java.util.Iterator;
import java.util.List;

/**
 * Passes when at least one device in the list is selected.
 */
public final class HasSelectedDeviceFilter<T> implements j {

    public static final HasSelectedDeviceFilter INSTANCE = new HasSelectedDeviceFilter<>();

    @Override
    public boolean test(Object value) {
        List list = (List) value;
        g.d(list, "list");
        boolean anySelected = false;
        // An empty list never creates an iterator and returns false.
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    return anySelected;
                }
                if (((StreamingDevice) iterator.next()).isActive) {
                    // Breaking out reaches the assignment to true; running out of elements returns
                    // the flag while it is still false.
                    break;
                }
            }

            anySelected = true;
        }
        return anySelected;
    }
}
