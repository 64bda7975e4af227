/*
 * Wraps each NoiseVariantModulationEntity into a LorranorModulationViewEntity paired with the
 * presenter's onModulationChanged callback, so the view gets both the current modulation and the
 * handler for changes made there.
 */
package app.lorranor.advanced;

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsPresenter;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorModulationViewEntity;

public final class ModulationMapper<T, R> implements e0.b.a0.h<T, R> {
    public final LorranorAdvancedOptionsPresenter presenter;

    public ModulationMapper(LorranorAdvancedOptionsPresenter lorranorAdvancedOptionsPresenter) {
        this.presenter = lorranorAdvancedOptionsPresenter;
    }

    @Override
    public Object apply(Object obj) {
        NoiseVariantModulationEntity noiseVariantModulationEntity = (NoiseVariantModulationEntity) obj;
        g0.j.b.g.d(noiseVariantModulationEntity, "modulation");
        LorranorAdvancedOptionsPresenter lorranorAdvancedOptionsPresenter = this.presenter;
        if (lorranorAdvancedOptionsPresenter != null) {
            // The callback is read from the presenter at apply time, so each emitted entity
            // carries whatever onModulationChanged holds at that moment.
            return new LorranorModulationViewEntity(noiseVariantModulationEntity, lorranorAdvancedOptionsPresenter.onModulationChanged);
        }
        throw null;
    }
}
