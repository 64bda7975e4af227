/*
 * Converts the bonded device addresses from the hearing aids into a DevicesAddresses value,
 * rewrapping the active address and each bonded address string as an app.streaming.MacAddress.
 * HearingAidEventBridge applies it as the map step of its sysaZo flow.
 */
package app.hearingaid.events;

import c.i.a.mac.MacAddress;
import c.i.a.bonded.BondedDevicesAddresses;
import app.hearingaid2.DevicesAddresses;

import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Maps the streaming device addresses reported by the hearing aids to their domain state.
 */
public final class DomainStateMapper<T, R> implements Function<T, R> {
    /**
     * Single shared instance, raw-typed so it fits any Function slot; apply keeps no state, so
     * sharing it across streams is fine.
     */
    public static final DomainStateMapper INSTANCE = new DomainStateMapper<>();

    @Override
    public Object apply(Object it) {
        // The cast throws ClassCastException if anything other than BondedDevicesAddresses is
        // mapped.
        return toDomainState((BondedDevicesAddresses) it);
    }

    private static DevicesAddresses toDomainState(final BondedDevicesAddresses addresses) {
        MacAddress activeAddress = addresses.activeAddress;
        app.streaming.MacAddress activeDeviceAddress;
        // A missing active address stays null in the result rather than becoming an empty address.
        if (activeAddress != null) {
            String address = activeAddress.address;
            activeDeviceAddress = new app.streaming.MacAddress(address);
        } else {
            activeDeviceAddress = null;
        }

        Iterable bondedSysaZoAddresses = addresses.bondedAddresses;
        ArrayList<app.streaming.MacAddress> destination =
                new ArrayList<>(e0.b.b0.i.b.a(bondedSysaZoAddresses, 10));
        // Keeps the input order; an empty bonded list yields an empty destination list.
        for (MacAddress item : (Iterable<MacAddress>) bondedSysaZoAddresses) {
            String address = item.address;
            destination.add(new app.streaming.MacAddress(address));
        }

        return new DevicesAddresses(
                activeDeviceAddress,
                destination
        );
    }
}
