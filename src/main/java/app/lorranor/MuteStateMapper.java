/*
 * Supplies the starting mute flag in volumeAndMuteChanges: the service's isAvailable answer for
 * the owner's side, read on each service emission.
 */
package app.lorranor;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

public final class MuteStateMapper<T, R> implements e0.b.a0.h<T, R> {

    public final HearingAidLorranorSource owner;

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        Intrinsics.d(it, "it");
        Boolean available = it.isAvailable(owner.side);

        // Null, when the service has no answer for the side, becomes false.
        return available != null ? available.booleanValue() : false;
    }

    public MuteStateMapper(HearingAidLorranorSource owner) {
        this.owner = owner;
    }
}
