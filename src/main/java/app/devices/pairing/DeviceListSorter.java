/*
 * Orders streaming devices for display by splitting them on whether each device's readable name is
 * null. The named group is ordered by a NameComparator backed by a Collator, the unnamed group by
 * an IndexComparator on numeric identifiers, and both groups are then handed to the same helper to
 * build the returned list.
 */
package app.devices.pairing;

import app.streaming.StreamingDevice;

import g0.j.b.Intrinsics;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class DeviceListSorter {
    // Devices with a readable name come first, sorted by name; the rest follow, sorted by numeric identifier
    public final List<StreamingDevice> sortDevices(List<StreamingDevice> inputList) {
        Intrinsics.d(inputList, "inputList");
        // The input is scanned twice with opposite null tests, so each device goes into exactly
        // one group, and the loops only read the input list.
        Collection namedCandidates = new ArrayList();
        for (Object device : inputList) {
            if (!(((StreamingDevice) device).name.readableName == null)) {
                namedCandidates.add(device);
            }
        }
        List<StreamingDevice> friendlyNamedDevices = g0.f.d.a((Collection) namedCandidates);
        Collection unnamedCandidates = new ArrayList();
        for (Object device : inputList) {
            if (((StreamingDevice) device).name.readableName == null) {
                unnamedCandidates.add(device);
            }
        }
        List<StreamingDevice> unnamedDevices = g0.f.d.a((Iterable) unnamedCandidates, (Comparator) new IndexComparator());
        // Collator.getInstance uses the default locale, so the order of named devices, for example
        // around accented letters, can differ between locales.
        Collator collator = Collator.getInstance();
        NameComparator<Object> nameComparator = new NameComparator<>(collator);
        Intrinsics.c(friendlyNamedDevices, "$this$sortWith");
        Intrinsics.c(nameComparator, "comparator");
        // With zero or one named device the sort is skipped. With two or more, the list is sorted
        // in place.
        if (friendlyNamedDevices.size() > 1) {
            Collections.sort(friendlyNamedDevices, nameComparator);
        }
        return g0.f.d.a((Collection) friendlyNamedDevices, (Iterable) unnamedDevices);
    }
}
