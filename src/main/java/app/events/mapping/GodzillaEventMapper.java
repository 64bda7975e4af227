/*
 * Converts a stored GodzillaEventDatabaseEntity into the GdzEvent passed on to the API. mapEvent
 * copies the stored identity and application fields and parses the JSON-encoded main device, other
 * devices and properties with the injected Gson. It maps each device through mapDevice and adds
 * the send time and the repository's geolocation. mapDevice turns a device side into a GdzSide and
 * rejects any side past the first two ordinals.
 */
package app.events.mapping;

import app.analytics.store.GodzillaEventDatabaseEntity;
import app.event.api.GdzEvent;
import app.event.api.GodzillaDevice;
import app.events.model.AnalyticsDevice;
import app.hearingaid2.Geolocation;

import com.google.gson.Gson;
import com.ixtatix.godzilla.api.EventApiRepository;
import com.ixtatix.godzilla.api.GdzSide;

import e0.b.b0.i.b;

import g0.j.b.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class GodzillaEventMapper {
    public final EventApiRepository eventApiRepository;
    public final Gson gson;

    public GodzillaEventMapper(EventApiRepository eventApiRepository, Gson gson) {
        Intrinsics.d(eventApiRepository, "eventApiRepository");
        Intrinsics.d(gson, "gson");
        this.eventApiRepository = eventApiRepository;
        this.gson = gson;
    }

    public final GdzEvent mapEvent(GodzillaEventDatabaseEntity godzillaEventDatabase) {
        Intrinsics.d(godzillaEventDatabase, "godzillaEventDatabase");
        String eventId = godzillaEventDatabase.eventId;
        Date eventOccurredAt = godzillaEventDatabase.eventOccurredAt;
        String eventName = godzillaEventDatabase.eventName;
        String eventVersion = godzillaEventDatabase.eventVersion;
        Integer eventSerialNumber = godzillaEventDatabase.eventSerialNumber;
        // The send time is taken at mapping, so mapping the same row twice gives different sentAt
        // values while eventOccurredAt stays the recorded one.
        Date sentAt = new Date();
        // Geolocation is read from the repository at mapping time (EventApiFactory stores the one
        // of the settings answer there), not from the stored row.
        Geolocation geolocation = this.eventApiRepository.settingsStore;
        String mainDeviceJson = godzillaEventDatabase.device;
        // Gson returns null for a null or empty JSON string, which leaves mainDevice null instead
        // of failing.
        AnalyticsDevice mainAnalyticsDevice = (AnalyticsDevice) this.gson.fromJson(mainDeviceJson, (Type) AnalyticsDevice.class);
        GodzillaDevice mainDevice = mainAnalyticsDevice != null ? mapDevice(mainAnalyticsDevice) : null;
        Iterable deviceJsons = godzillaEventDatabase.otherDevices;
        ArrayList analyticsDevices = null;
        // A null otherDevices column keeps both lists null, so GdzEvent then gets null devices
        // rather than an empty list.
        if (deviceJsons != null) {
            analyticsDevices = new ArrayList<>(b.a(deviceJsons, 10));
            for (String deviceJson : (Iterable<String>) deviceJsons) {
                AnalyticsDevice analyticsDevice = (AnalyticsDevice) this.gson.fromJson(deviceJson, (Type) AnalyticsDevice.class);
                // Unlike the main device, an entry that parses to null stops the mapping with an
                // exception instead of being skipped.
                if (analyticsDevice == null) {
                    Intrinsics.b();
                    throw null;
                }
                analyticsDevices.add(analyticsDevice);
            }
        }
        ArrayList<GodzillaDevice> devices = null;
        // Second pass turns each parsed AnalyticsDevice into a GodzillaDevice in the same order,
        // so an unhandled side in any entry makes mapDevice throw for the whole event.
        if (analyticsDevices != null) {
            devices = new ArrayList<>(b.a(analyticsDevices, 10));
            Iterator iterator = analyticsDevices.iterator();
            while (iterator.hasNext()) {
                devices.add(mapDevice((AnalyticsDevice) iterator.next()));
            }
        }
        String propertiesJson = godzillaEventDatabase.properties;
        // Properties are parsed as a raw Map. With Gson's default handling, nested objects become
        // maps and numbers come back as Double, so an integer 3 reads as 3.0.
        Object properties = this.gson.fromJson(propertiesJson, (Type) Map.class);
        Intrinsics.a(properties, "gson.fromJson<Map<String\u2026iesJson, Map::class.java)");
        Map map = (Map) properties;
        // Arguments are positional and follow GdzEvent's constructor order, which differs from the
        // read order above (eventName comes before eventId), so reorder with care.
        return new GdzEvent(eventName, eventOccurredAt, eventVersion, godzillaEventDatabase.consentKey, eventId, eventSerialNumber, sentAt,
                godzillaEventDatabase.schemaVersion, godzillaEventDatabase.testIdentifier, godzillaEventDatabase.applicationInstallationId,
                godzillaEventDatabase.applicationName, godzillaEventDatabase.applicationVersion, godzillaEventDatabase.applicationPlatform,
                godzillaEventDatabase.machineId, godzillaEventDatabase.identityProvider, godzillaEventDatabase.identity,
                godzillaEventDatabase.brandId, godzillaEventDatabase.marketId, geolocation, mainDevice, devices, map);
    }

    /**
     * Ordinal 0 becomes GdzSide.LEFT and 1 becomes GdzSide.RIGHT, with the fixed type string and
     * two null fields; any other ordinal throws IllegalArgumentException. The side must be
     * non-null, since ordinal() is called on it, and reordering Side's constants would change this
     * mapping.
     */
    public final GodzillaDevice mapDevice(AnalyticsDevice analyticsDevice) {
        int ordinal = analyticsDevice.side.ordinal();
        if (ordinal == 0) {
            return new GodzillaDevice("HI", analyticsDevice.serialNumber, null, null, GdzSide.LEFT);
        } else if (ordinal == 1) {
            return new GodzillaDevice("HI", analyticsDevice.serialNumber, null, null, GdzSide.RIGHT);
        } else {
            throw new IllegalArgumentException("We only handle left and right side. Side " + analyticsDevice.side + " is not handled");
        }
    }
}
