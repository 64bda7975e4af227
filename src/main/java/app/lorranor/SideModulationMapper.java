/*
 * Maps a HearingAidManagerService to a Boolean for one fixed Side. It converts that Side to a
 * HearingAidSide through CommonHelpers before asking the service for its lorranor modulation.
 */
package app.lorranor;

import app.util.helpers.CommonHelpers;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import g0.j.b.Intrinsics;

/**
 * Reports whether lorranor modulation is enabled on the given side; a side without modulation data
 * gives false.
 */
public final class SideModulationMapper<T, R> implements e0.b.a0.h<T, R> {
    /**
     * Fixed at construction, so every service passed in is queried for this same side.
     */
    public final Side side;

    @Override
    public Object apply(Object o) {
        HearingAidManagerService service = (HearingAidManagerService) o;
        Intrinsics.d(service, "service");
        MakeAudibleCharacteristic.LorranorModulation modulation = service.getLorranorModulation(CommonHelpers.toHearingAidSide(this.side));
        return modulation != null ? modulation.isEnabled() : false;
    }

    public SideModulationMapper(Side side) {
        this.side = side;
    }
}
