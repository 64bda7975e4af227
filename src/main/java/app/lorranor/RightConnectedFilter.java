package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

/**
 * Lets a HearingAidManagerService through only while it reports the right hearing aid as
 * connected; the left side plays no part. One stateless INSTANCE is shared.
 */
public final class RightConnectedFilter<T> implements e0.b.a0.j {
    public static final RightConnectedFilter INSTANCE = new RightConnectedFilter<>();

    @Override
    public boolean test(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        g0.j.b.g.d(hearingAidManagerService, "it");
        return hearingAidManagerService.isConnected(HearingAidSide.RIGHT);
    }
}
