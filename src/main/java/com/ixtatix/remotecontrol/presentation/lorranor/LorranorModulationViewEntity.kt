/*
 * Pairs a modulation with the callback to run when it changes. DEFAULT holds OFF with a callback
 * that does nothing.
 */
package com.ixtatix.remotecontrol.presentation.lorranor

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity

class LorranorModulationViewEntity(
    val modulation: NoiseVariantModulationEntity,
    val onModulationChanged: (NoiseVariantModulationEntity) -> Unit,
) {
    companion object {
        val DEFAULT = LorranorModulationViewEntity(
            NoiseVariantModulationEntity.OFF,
            { /*NOOP*/ }
        )
    }
}
