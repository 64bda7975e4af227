package com.ixtatix.remotecontrol.domain.models.lorranor;

/**
 * The tinnitus-sound noise modulations the user can pick. Declaration order matters: the overview
 * adapter switches on the ordinals (TRANQUIL 0 ... OFF 4).
 */
public enum NoiseVariantModulationEntity {
    TRANQUIL,
    MILD,
    SPIRITED,
    BUSTLING,
    OFF;

    /**
     * Only OFF turns the modulation off.
     */
    public final boolean isModulationEnabled() {
        return this != OFF;
    }
}
