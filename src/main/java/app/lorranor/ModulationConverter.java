/*
 * Converts each LorranorModulation read from the service into the app's entity via
 * CommonHelpers.fromLorranorModulation; LorranorController applies it after filtering out default
 * and ocean modulations.
 */
package app.lorranor;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

public final class ModulationConverter<T, R> implements e0.b.a0.h<T, R> {
    public static final ModulationConverter INSTANCE = new ModulationConverter<>();

    @Override
    public Object apply(Object o) {
        MakeAudibleCharacteristic.LorranorModulation lorranorModulation = (MakeAudibleCharacteristic.LorranorModulation) o;
        g0.j.b.g.d(lorranorModulation, "it");
        return app.util.helpers.CommonHelpers.fromLorranorModulation(lorranorModulation);
    }
}
