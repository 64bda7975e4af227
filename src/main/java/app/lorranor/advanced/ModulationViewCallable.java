/*
 * Callable that builds one LorranorModulationViewEntity from a fixed modulation and the
 * presenter's onModulationChanged callback, putting off the construction until call runs.
 */
package app.lorranor.advanced;

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsPresenter;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorModulationViewEntity;

import java.util.concurrent.Callable;

public final class ModulationViewCallable<V> implements Callable {
    public final LorranorAdvancedOptionsPresenter presenter;
    public final NoiseVariantModulationEntity modulation;

    public ModulationViewCallable(LorranorAdvancedOptionsPresenter lorranorAdvancedOptionsPresenter, NoiseVariantModulationEntity noiseVariantModulationEntity) {
        this.presenter = lorranorAdvancedOptionsPresenter;
        this.modulation = noiseVariantModulationEntity;
    }

    @Override
    public Object call() {
        LorranorAdvancedOptionsPresenter lorranorAdvancedOptionsPresenter = this.presenter;
        // Unlike ModulationMapper, the modulation is captured at construction, while the callback
        // is still read from the presenter when call runs.
        NoiseVariantModulationEntity noiseVariantModulationEntity = this.modulation;
        if (lorranorAdvancedOptionsPresenter != null) {
            return new LorranorModulationViewEntity(noiseVariantModulationEntity, lorranorAdvancedOptionsPresenter.onModulationChanged);
        }
        throw null;
    }
}
