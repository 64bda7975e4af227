/*
 * Maps a HearingAidManagerService to the lorranor modulation it returns for HearingAidSide.BOTH; a
 * null service is rejected before the call.
 */
package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import kotlin.jvm.internal.Intrinsics;

public final class BothSidesStatusReader<T, R> implements e0.b.a0.h {

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(final Object it) {
        Intrinsics.checkParameterIsNotNull((HearingAidManagerService) it, "it");
        return (R) ((HearingAidManagerService) it).getLorranorModulation(HearingAidSide.BOTH);

    }

    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final BothSidesStatusReader INSTANCE = new BothSidesStatusReader();
}
