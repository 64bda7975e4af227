/*
 * Maps a manager service to the volume range it reports for HearingAidSide.BOTH; the result passes
 * on unchanged, with no fallback for a null range such as volumeRange() applies.
 */
package app.hearing.control;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.h;
import g0.j.b.g;

public final class BothSideMapper<T, R> implements h<T, R> {
    public static final BothSideMapper INSTANCE = new BothSideMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        HearingAidManagerService it = (HearingAidManagerService) obj;
        g.d(it, "it");
        return it.getVolumeRange(HearingAidSide.BOTH);
    }
}
