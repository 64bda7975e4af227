/*
 * Calls disconnectAll on each HearingAidManagerService it receives and emits g0.e.a in place of
 * the service.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.g;

public final class HearingAidServiceDisconnect<T, R> implements e0.b.a0.h<T, R> {
    public static final HearingAidServiceDisconnect INSTANCE = new HearingAidServiceDisconnect<>();

    public HearingAidServiceDisconnect() {
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        g.d(it, "it");
        it.disconnectAll();
        return g0.e.a;
    }
}
