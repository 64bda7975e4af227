/*
 * Writes a fixed setting through the HearingAidManagerService it receives and returns Unit, so the
 * write happens as a side effect of the mapping chain and the input is used for nothing else.
 */
package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.ixtatix.ble.HearingAidManagerService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches both sides to the tranquil modulation with modulation disabled.
 */
public final class TranquilModulationReset<T, R> implements e0.b.a0.h {

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(final Object it) {
        Intrinsics.checkParameterIsNotNull((HearingAidManagerService) it, "it");
        ((HearingAidManagerService) it).setLorranorModulation(HearingAidSide.BOTH, false, MakeAudibleCharacteristic.LorranorModulation.Type.MODULATION_TRANQUIL);
        return (R) Unit.INSTANCE;
    }


    /**
     * No state, so one shared instance serves every call.
     */
    public static final TranquilModulationReset INSTANCE = new TranquilModulationReset();
}
