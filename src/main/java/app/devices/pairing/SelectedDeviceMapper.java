/*
 * Maps a list of streaming devices to the first one whose isActive flag is set, and throws
 * MissingStreamingDeviceError when there is none. In observeSelectedDevice it runs after
 * HasSelectedDeviceFilter, which drops lists that have no active device, so the throw is reached
 * only if the two classes stop agreeing.
 */
package app.devices.pairing;

import app.streaming.StreamingDevice;

import com.ixtatix.sysazo.error.MissingStreamingDeviceError;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.Iterator;
import java.util.List;

public final class SelectedDeviceMapper<T, R> implements h {

    public static final SelectedDeviceMapper INSTANCE = new SelectedDeviceMapper<>();

    @Override
    public Object apply(Object value) {
        Iterable list = (List) value;
        g.d(list, "list");
        Iterator iterator = list.iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!((StreamingDevice) element).isActive);

        StreamingDevice selected = (StreamingDevice) element;
        if (selected == null) {
            throw sneakyThrow(new MissingStreamingDeviceError());
        }
        return selected;
    }

    /**
     * E is inferred as an unchecked type at the call site, so the given throwable propagates
     * unchanged and the method never returns normally.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
