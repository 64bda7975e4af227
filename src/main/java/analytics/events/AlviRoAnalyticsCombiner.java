/*
 * Builds an ActiveProgramChangedEvent from three per-side readings plus a program name and an
 * active-program entity fixed at construction. It is handed to Maybe.zip, which calls a once all
 * three readings are available.
 */
package analytics.events;

import app.hearingaid2.GeoCoordinate;
import app.fitness.model2.ActiveProgramAnalyticsEntity;
import app.hearing.events.ActiveProgramChangedEvent;

public final class AlviRoAnalyticsCombiner<T1, T2, T3, R>
    implements e0.b.a0.f<T1, T2, T3, R> {
    public final String fittedName;
    public final ActiveProgramAnalyticsEntity analyticsEntity;


    @Override
    public final R a(T1 t1, T2 t2, T3 t3) {
        String fittedName = this.fittedName;
        g0.j.b.g.a(t1, "fittedName");
        String fittedName1 = (String)t1;
        g0.j.b.g.a(t2, "uptime");
        int uptime = (Integer)t2;
        g0.j.b.g.a(t3, "secondsSinceLastFit");
        int secondsSinceLastFit = (Integer)t3;
        double latitude = GeoCoordinate.ORIGIN.latitude;
        double longitude = GeoCoordinate.ORIGIN.longitude;

        return (R)(new ActiveProgramChangedEvent(fittedName, fittedName1, uptime, secondsSinceLastFit, latitude, longitude, c.h.a.b.e.m.m.a.a(this.analyticsEntity.device)));

    }

    public AlviRoAnalyticsCombiner(String fittedName, ActiveProgramAnalyticsEntity analyticsEntity) {
       this.fittedName = fittedName;
        this.analyticsEntity = analyticsEntity;
    }
}
