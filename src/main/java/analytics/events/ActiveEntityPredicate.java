/*
 * test answers true only for connection analytics entities whose isConnected flag is set; any
 * other argument type throws ClassCastException, and the stateless INSTANCE can be shared.
 */
package analytics.events;

import app.fitness.model2.ConnectionAnalyticsEntity;

public final class ActiveEntityPredicate<T> implements e0.b.a0.j {

    public static final ActiveEntityPredicate INSTANCE = new ActiveEntityPredicate();

    @Override
    public boolean test(Object obj) {
        g0.j.b.g.d((ConnectionAnalyticsEntity) obj, "it");
        return ((ConnectionAnalyticsEntity) obj).isConnected;
    }
}
