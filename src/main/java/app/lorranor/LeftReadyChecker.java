/*
 * Maps each LorranorMuteEvent to the service's isAvailable answer for the side of the
 * HearingAidLorranorSource behind the owning HearingAidFlowMapper; the event's content is not
 * read.
 */
package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorMuteEvent;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

public final class LeftReadyChecker<T, R> implements e0.b.a0.h<T, R> {

    public final HearingAidFlowMapper owner;
    public final HearingAidManagerService service;

    @Override
    public Object apply(Object o) {
        Intrinsics.d((LorranorMuteEvent) o, "it");
        Boolean available = this.service.isAvailable(owner.owner.side);
        // A null answer counts as false.
        return available != null ? available.booleanValue() : false;
    }

    public LeftReadyChecker(HearingAidFlowMapper owner, HearingAidManagerService service) {
        this.owner = owner;
        this.service = service;
    }
}
