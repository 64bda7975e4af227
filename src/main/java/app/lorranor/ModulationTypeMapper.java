/*
 * Converts a LorranorModulation into the value CommonHelpers.fromLorranorModulation returns. It
 * holds no state, so the shared INSTANCE serves every call, and a null input is rejected.
 */
package app.lorranor;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

import app.util.helpers.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ModulationTypeMapper<T, R> implements e0.b.a0.h {

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(Object o) {
        MakeAudibleCharacteristic.LorranorModulation lorranorModulation = (MakeAudibleCharacteristic.LorranorModulation) o;
        Intrinsics.checkParameterIsNotNull(lorranorModulation, "it");
        return (R) CommonHelpers.fromLorranorModulation(lorranorModulation);
    }

    public static final ModulationTypeMapper INSTANCE = new ModulationTypeMapper();
}
