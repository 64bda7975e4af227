/*
 * Applies a stored noise variant modulation to both hearing aids. apply converts the entity with
 * CommonHelpers.toModulationType, passes it with true to setLorranorModulation for
 * HearingAidSide.BOTH, then returns Unit. The entity is fixed at construction; only the service
 * changes per call.
 */
package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import app.util.helpers.CommonHelpers;
import kotlin.Unit;

public final class ModulationApplier<T, R> implements e0.b.a0.h<T, R> {
    public final NoiseVariantModulationEntity modulation;

    public ModulationApplier(NoiseVariantModulationEntity noiseVariantModulationEntity) {
        this.modulation = noiseVariantModulationEntity;
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        g0.j.b.g.d(hearingAidManagerService, "it");
        hearingAidManagerService.setLorranorModulation(HearingAidSide.BOTH, true, CommonHelpers.toModulationType(this.modulation));
        return Unit.INSTANCE;
    }
}
