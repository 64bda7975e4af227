/*
 * Tests a LorranorModulation by asking LorranorController.isNoiseVariantModulation, passing along
 * the controller held from construction; a null input is rejected first.
 */
package app.lorranor;

import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

import kotlin.jvm.internal.Intrinsics;

public final class ModulationSupportedPredicate<T> implements e0.b.a0.j {
    public ModulationSupportedPredicate(LorranorController manager) {
        this.manager = manager;
    }
    /**
     * Passed on every test call and never replaced after construction.
     */
    public final LorranorController manager;
    @Override
    public final boolean test(final Object it) {
        Intrinsics.checkParameterIsNotNull((MakeAudibleCharacteristic.LorranorModulation) it, "it");
        return LorranorController.isNoiseVariantModulation(this.manager, (MakeAudibleCharacteristic.LorranorModulation) it);
    }
}
