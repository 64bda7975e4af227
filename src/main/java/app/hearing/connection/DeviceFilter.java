/*
 * Destructures a Pair whose first list holds the recent devices and whose second holds the
 * favourites. Devices are compared by programId alone; the serial or address, the name and any
 * other fields play no part in the match.
 */
package app.hearing.connection;

import java.util.ArrayList;
import java.util.List;

import app.rx.mapping.LorranorDevice;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class DeviceFilter<T, R> implements Function<T, R> {
    public final LorranorPairingRepository dependencies;

    public DeviceFilter(LorranorPairingRepository lorranorPairingRepository) {
        this.dependencies = lorranorPairingRepository;
    }

    // keeps the favourite devices whose program is not among the recent devices
    @Override
    public final Object apply(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.d((Object) pair, "<name for destructuring parameter 0>");
        List recentDevices = (List) pair.component1();
        Iterable iterable = (List) pair.component2();
        Intrinsics.a(iterable, "favouritesDevices");
        ArrayList result = new ArrayList();
        for (Object element : iterable) {
            LorranorDevice it = (LorranorDevice) element;
            int programId = it.programId;
            // The list of recent program ids is rebuilt for every favourite, so the cost grows
            // with favourites times recent devices. An empty recent list keeps every favourite.
            ArrayList recentProgramIds = new ArrayList(e0.b.b0.i.b.a(recentDevices, 10));
            for (LorranorDevice recent : (Iterable<LorranorDevice>) recentDevices) {
                recentProgramIds.add(Integer.valueOf(recent.programId));
            }
            // The int is autoboxed so contains matches equal ids. For example, recent ids [3, 5]
            // and favourites with ids 3, 4 and 5 leave only the favourite with id 4, keeping its
            // original position.
            if (!recentProgramIds.contains(programId)) {
                result.add(element);
            }
        }
        return result;
    }
}
