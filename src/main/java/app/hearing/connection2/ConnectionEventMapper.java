/*
 * Converts a BatteryLevelChangedEvent into a BatteryLevelAnalyticsEntity, the same entity type
 * that ConnectionChangeFilter tests.
 */
package app.hearing.connection2;

import app.hearingaid.events.HearingAidEvent;
import app.fitness.model2.BatteryLevelAnalyticsEntity;
import app.util.helpers.CommonHelpers;
import e0.b.a0.h;
import g0.j.b.g;

public final class ConnectionEventMapper<T, R> implements h<T, R> {
    public static final ConnectionEventMapper INSTANCE = new ConnectionEventMapper<>();

    @Override
    public Object apply(Object obj) {
        HearingAidEvent.BatteryLevelChangedEvent it = (HearingAidEvent.BatteryLevelChangedEvent) obj;
        g.d(it, "it");
        // The device and the battery percentage both come from the same hearingAidData object,
        // read at the moment the event is mapped.
        return new BatteryLevelAnalyticsEntity(CommonHelpers.toDevice(it.hearingAidData), it.hearingAidData.getBatteryLevelPercent());
    }
}
