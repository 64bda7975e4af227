package app.lorranor.overview;

import app.hearingaid2.BandAttenuationEntity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each band attenuation to the lorranor controller. The result of setBandAttenuation is
 * returned downstream, so subscribers see that call's outcome.
 */
public final class BandAttenuationMapper<T, R> implements Function {
    public final LorranorDependencies $this_currentProgramIdForSideAndDevice;

    public BandAttenuationMapper(LorranorDependencies lorranorDependencies) {
        this.$this_currentProgramIdForSideAndDevice = lorranorDependencies;
    }

    @Override
    public final Object apply(Object o) {
        BandAttenuationEntity bandAttenuationEntity = (BandAttenuationEntity) o;
        Intrinsics.checkParameterIsNotNull(bandAttenuationEntity, "it");
        return this.$this_currentProgramIdForSideAndDevice.lorranorRepository.setBandAttenuation(bandAttenuationEntity);
    }
}
