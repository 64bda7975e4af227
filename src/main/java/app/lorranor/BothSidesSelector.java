package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

/**
 * Maps a service to its tinnitus-sound volume limits for HearingAidSide.BOTH (the widest of both aids'),
 * passed on unchanged, as each side's are read (HearingAidLorranorSource): the service's getVolumeLimits is the
 * main volume's range.
 */
public final class BothSidesSelector<T, R> implements e0.b.a0.h<T, R> {

    public static final BothSidesSelector INSTANCE = new BothSidesSelector<>();

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        Intrinsics.d(it, "it");
        return HearingAidLorranorSource.lorranorLimits(it, HearingAidSide.BOTH);
    }
}
