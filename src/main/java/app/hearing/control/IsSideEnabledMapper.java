/*
 * Maps a manager service to the mute flag it reports for the owning controller's side; volume()
 * merges this value with router mute events.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.h;
import g0.j.b.g;

public final class IsSideEnabledMapper<T, R> implements h<T, R> {
    public final HearingAidSideController owner;

    public IsSideEnabledMapper(HearingAidSideController hearingAidSideController) {
        this.owner = hearingAidSideController;
    }

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        HearingAidManagerService it = (HearingAidManagerService) obj;
        g.d(it, "it");
        Boolean isMuted = it.isMuted(this.owner.side);
        // A null flag, meaning the service holds no mute state for this side, becomes false.
        if (isMuted != null) {
            return Boolean.valueOf(isMuted.booleanValue());
        }
        return false;
    }
}
