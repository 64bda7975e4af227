/*
 * Orders streaming devices by readable name using the given Collator, so the order follows that
 * collator's locale rules.
 */
package app.devices.pairing;

import app.streaming.StreamingDevice;

import java.text.Collator;
import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
    public final Collator collator;

    public NameComparator(Collator collator) {
        this.collator = collator;
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        StreamingDevice streamingDevice = (StreamingDevice) first;
        StreamingDevice streamingDevice2 = (StreamingDevice) second;
        // Collator.compare throws NullPointerException on a null string, so this comparator works
        // only on devices whose readable name is set, as DeviceListSorter arranges.
        return this.collator.compare(streamingDevice.name.readableName, streamingDevice2.name.readableName);
    }
}
