/*
 * Decides which battery level entities pass by asking the ProgramState held in the shared
 * ConnectionStateSource whether a program is enabled for the entity's battery level and device
 * side.
 */
package app.hearing.connection2;

import app.fitness.model2.BatteryLevelAnalyticsEntity;
import e0.b.a0.j;
import g0.j.b.g;

public final class ConnectionChangeFilter<T> implements j {
    public final ConnectionStateSource connectionSource;

    public ConnectionChangeFilter(ConnectionStateSource connectionStateSource) {
        this.connectionSource = connectionStateSource;
    }

    @Override
    public boolean test(Object obj) {
        BatteryLevelAnalyticsEntity it = (BatteryLevelAnalyticsEntity) obj;
        g.d(it, "it");
        return this.connectionSource.batteryLevelFilter.isProgramEnabled(it.batteryLevel, it.device.side);
    }
}
