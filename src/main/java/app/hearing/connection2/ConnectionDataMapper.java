/*
 * Converts a WelneLorChangedEvent into a DeviceState that pairs the device derived from the
 * event's hearing aid data with the event's boostEnabled flag.
 */
package app.hearing.connection2;

import app.hearingaid2.Device;
import app.hearingaid.events.HearingAidEvent;
import app.fitness.model2.DeviceState;
import app.util.helpers.CommonHelpers;
import e0.b.a0.h;
import g0.j.b.g;

public final class ConnectionDataMapper<T, R> implements h<T, R> {
    /**
     * One shared instance serves every stream, which works because apply reads only its argument
     * and keeps no state.
     */
    public static final ConnectionDataMapper INSTANCE = new ConnectionDataMapper<>();

    @Override
    public Object apply(Object obj) {
        HearingAidEvent.WelneLorChangedEvent it = (HearingAidEvent.WelneLorChangedEvent) obj;
        g.d(it, "it");
        Device device = CommonHelpers.toDevice(it.hearingAidData);
        return new DeviceState(device, it.boostEnabled);
    }
}
