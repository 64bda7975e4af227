/*
 * Does the same conversion as ModulationConverter through CommonHelpers.fromLorranorModulation,
 * but serves the pair status change stream, where the modulation comes out of ready events instead
 * of a direct service read.
 */
package app.lorranor;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

public final class ModulationEntityConverter<T, R> implements e0.b.a0.h<T, R> {
    public static final ModulationEntityConverter INSTANCE = new ModulationEntityConverter<>();

    @Override
    public Object apply(Object o) {
        MakeAudibleCharacteristic.LorranorModulation lorranorModulation = (MakeAudibleCharacteristic.LorranorModulation) o;
        g0.j.b.g.d(lorranorModulation, "it");
        return app.util.helpers.CommonHelpers.fromLorranorModulation(lorranorModulation);
    }
}
