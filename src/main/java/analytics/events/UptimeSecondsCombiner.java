/*
 * Builds a ConnectionChangedEvent from an uptime and a seconds-since-last-fit value plus the
 * connection entity given at construction, setting a reading to null when the entity is
 * disconnected or the value is -1.
 */
package analytics.events;

import app.hearingaid2.GeoCoordinate;
import app.fitness.model2.ConnectionAnalyticsEntity;
import app.hearing.events.ConnectionChangedEvent;

public final class UptimeSecondsCombiner<T1, T2, R> implements e0.b.a0.b {

    public final ConnectionAnalyticsEntity entity;


    @Override
    public final Object a(Object t1, Object t2) {
        Integer uptime = (Integer)t1;
        Integer secondsSinceLastFit = (Integer)t2;
        boolean isConnected = this.entity.isConnected;
        // Values are only reported while connected; -1 marks a value that could not be read
        if (!isConnected) {
            uptime = null;
        }
        // For a connected entity with uptime 120 and seconds -1, the event gets 120 and null; when
        // disconnected, both become null whatever was read.
        if (uptime != null && uptime.intValue() == -1) {
            uptime = null;
        }

        if (!this.entity.isConnected) {
            secondsSinceLastFit = null;
        }
        if (secondsSinceLastFit != null && secondsSinceLastFit.intValue() == -1) {
            secondsSinceLastFit = null;
        }

        // Location is always GeoCoordinate.ORIGIN.
        double latitude = GeoCoordinate.ORIGIN.latitude;
        double longitude = GeoCoordinate.ORIGIN.longitude;
        return new ConnectionChangedEvent(isConnected, uptime, secondsSinceLastFit, latitude, longitude, c.h.a.b.e.m.m.a.a(this.entity.device));


    }

    public UptimeSecondsCombiner(ConnectionAnalyticsEntity entity) {
        this.entity = entity;
    }

}
