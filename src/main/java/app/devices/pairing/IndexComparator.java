/*
 * Orders streaming devices by their numeric identifier, ascending. Elements that are not
 * StreamingDevice fail the cast with ClassCastException.
 */
package app.devices.pairing;

import app.streaming.StreamingDevice;

import java.util.Comparator;

public final class IndexComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        // Both identifiers are boxed and compared as Integers.
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((StreamingDevice) first).name.numericIdentifier), Integer.valueOf(((StreamingDevice) second).name.numericIdentifier));
    }
}
