/*
 * Calls startBackgroundSync on the service's hearing aid manager and emits Unit, so the side
 * effect runs as one step of a stream.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.h;
import g0.j.b.g;
import kotlin.Unit;

public final class ManagerStopMapper<T, R> implements h<T, R> {
    public static final ManagerStopMapper INSTANCE = new ManagerStopMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        HearingAidManagerService it = (HearingAidManagerService) obj;
        g.d(it, "it");
        it.hearingAidManager.startBackgroundSync();
        return Unit.INSTANCE;
    }
}
