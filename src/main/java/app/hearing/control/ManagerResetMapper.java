/*
 * Disconnects at two levels, first through the service and then through its hearing aid manager,
 * and emits Unit so the calls can run as one step of a stream.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.h;
import g0.j.b.g;
import kotlin.Unit;

public final class ManagerResetMapper<T, R> implements h<T, R> {
    public static final ManagerResetMapper INSTANCE = new ManagerResetMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        HearingAidManagerService it = (HearingAidManagerService) obj;
        g.d(it, "it");
        it.disconnectAll();
        it.hearingAidManager.disconnectAll();
        return Unit.INSTANCE;
    }
}
