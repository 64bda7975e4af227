/*
 * For each service emission, picks the router's left or right lorranor mute flow by the owner's
 * side. It maps every mute event to that service's availability for the side through
 * LeftReadyChecker, and volumeAndMuteChanges flat-maps over the result.
 */
package app.lorranor;

import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

public final class HearingAidFlowMapper<T, R> implements e0.b.a0.h {

    public final HearingAidLorranorSource owner;

    @Override
    public Object apply(Object o) {
        HearingAidManagerService service = (HearingAidManagerService) o;
        Intrinsics.d(service, "service");
        return (CommonHelpers.isLeft(owner.side) ? owner.router.leftLorranorMuteFlow : owner.router.rightLorranorMuteFlow)
                .map(new LeftReadyChecker(this, service));
    }

    public HearingAidFlowMapper(HearingAidLorranorSource owner) {
        this.owner = owner;
    }
}
