/*
 * Zip function that builds an ActiveProgramChangedEvent. It combines the fitted name, uptime and
 * seconds since the last fit with the program name and device captured at construction. The
 * location is always taken from GeoCoordinate.ORIGIN.
 */
package alviro.usecase;

import app.hearing.events.ActiveProgramChangedEvent;
import app.fitness.model2.ActiveProgramAnalyticsEntity;
import app.hearingaid2.GeoCoordinate;

import g0.j.b.g;

public final class FitnessSummaryCombiner<T1, T2, T3, R> implements e0.b.a0.f<T1, T2, T3, R> {
    public final ActiveProgramAnalyticsEntity entity;
    public final String fittedName;

    public FitnessSummaryCombiner(String str, ActiveProgramAnalyticsEntity activeProgramAnalyticsEntity) {
        this.fittedName = str;
        this.entity = activeProgramAnalyticsEntity;
    }

    @Override // e0.b.a0.f
    public final R a(T1 t1, T2 t2, T3 t3) {
        String str = (String) t1;
        Integer num = (Integer) t2;
        Integer num2 = (Integer) t3;
        String str2 = this.fittedName;
        g.a(str, "fittedName");
        g.a(num, "uptimeInSeconds");
        int intValue = num.intValue();
        g.a(num2, "secondsSinceLastFit");
        int intValue2 = num2.intValue();
        GeoCoordinate.Companion companion = GeoCoordinate.Companion;
        double d = GeoCoordinate.ORIGIN.latitude;
        GeoCoordinate.Companion companion2 = GeoCoordinate.Companion;
        // The stored program name goes first and the zipped fitted name second. Latitude and
        // longitude both come from ORIGIN, not from a measured position.
        return (R) new ActiveProgramChangedEvent(str2, str, intValue, intValue2, d, GeoCoordinate.ORIGIN.longitude, c.h.a.b.e.m.m.a.a(this.entity.device));
    }
}
