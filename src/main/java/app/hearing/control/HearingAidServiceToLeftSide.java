/*
 * Maps each HearingAidManagerService to the serial number it reports for the left side only; the
 * right side is never queried here.
 */
package app.hearing.control;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.g;

public final class HearingAidServiceToLeftSide<T, R> implements e0.b.a0.h<T, R> {
    public static final HearingAidServiceToLeftSide INSTANCE = new HearingAidServiceToLeftSide<>();

    public HearingAidServiceToLeftSide() {
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        g.d(it, "it");
        return it.getSerialNumber(HearingAidSide.LEFT);
    }
}
