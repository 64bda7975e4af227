/*
 * Maps a manager service to a Maybe that runs StoredNameCallable for the controller's side when
 * subscribed; deviceName() flattens it, and a null lookup result completes the Maybe empty.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.h;
import g0.j.b.g;

public final class HearingAidNameProvider implements h {
    public final HearingAidSideController controller;

    public HearingAidNameProvider(HearingAidSideController hearingAidSideController) {
        this.controller = hearingAidSideController;
    }

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        HearingAidManagerService service = (HearingAidManagerService) obj;
        g.d(service, "service");
        return io.reactivex.Maybe.fromCallable(new StoredNameCallable(this, service));
    }
}
