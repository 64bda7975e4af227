package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

/**
 * Maps a service to its volume limits for HearingAidSide.BOTH, passed on unchanged.
 */
public final class BothSidesSelector<T, R> implements e0.b.a0.h<T, R> {

    public static final BothSidesSelector INSTANCE = new BothSidesSelector<>();

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        Intrinsics.d(it, "it");
        return it.getVolumeLimits(HearingAidSide.BOTH);
    }
}
