/*
 * Common event data: a name, a version, and an id generated when the event is built.
 */
package app.events.model;

import app.FieldMarker;

import g0.j.b.Intrinsics;

import java.util.UUID;

public abstract class BaseAnalyticsEvent {
    @FieldMarker
    public final String eventId;
    @FieldMarker
    public final String eventName;
    public final String eventVersion;

    public BaseAnalyticsEvent(String eventName, String eventVersion) {
        Intrinsics.d(eventName, "eventName");
        Intrinsics.d(eventVersion, "eventVersion");
        this.eventName = eventName;
        this.eventVersion = eventVersion;
        // A random UUID string per instance, so two events with equal name and version still have
        // distinct eventId values.
        String id = UUID.randomUUID().toString();
        Intrinsics.a(id, "UUID.randomUUID().toString()");
        this.eventId = id;
    }
}
