package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

/**
 * Reads one lorranor modulation for both sides at once. No per-side value comes from here.
 */
public final class BothSidesHearingAidMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final BothSidesHearingAidMapper INSTANCE = new BothSidesHearingAidMapper<>();

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        g0.j.b.g.d(hearingAidManagerService, "it");
        return hearingAidManagerService.getLorranorModulation(HearingAidSide.BOTH);
    }
}
