/*
 * Turns a Triple of modulation, band attenuation and volume entity into a LorranorFavourites of
 * type USER named "USER TSG settings". The result carries the volume, the mute flag, the side held
 * from construction and the modulation's enabled flag.
 */
package app.lorranor;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.repository.lorranor.FavouriteType;

import app.hearingaid.VolumeEntity;
import app.hearingaid2.BandAttenuationEntity;
import app.rx.mapping.LorranorFavourites;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the user-defined lorranor settings for the given side.
 */
public final class UserSettingsBuilder<T, R> implements e0.b.a0.h {
    public final Side side;
    /**
     * The side given here is set on every favourite this builder makes.
     */
    public UserSettingsBuilder(Side side) {
        this.side = side;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(Object attenuationNModulation) {
        // The component order must be modulation, attenuation, volume; an element of another type
        // throws ClassCastException at its cast.
        Triple<NoiseVariantModulationEntity, BandAttenuationEntity, VolumeEntity> triple = (Triple<NoiseVariantModulationEntity, BandAttenuationEntity, VolumeEntity>) attenuationNModulation;
        Intrinsics.checkParameterIsNotNull(triple, "<name for destructuring parameter 0>");
        NoiseVariantModulationEntity modulation = (NoiseVariantModulationEntity) triple.component1();
        BandAttenuationEntity attenuation = (BandAttenuationEntity) triple.component2();
        VolumeEntity volumeEntity = (VolumeEntity) triple.component3();
        int volume = volumeEntity.volume;
        boolean isMuted = volumeEntity.isMuted;
        Intrinsics.checkExpressionValueIsNotNull(attenuation, "bandAttenuation");
        boolean modulationEnabled = modulation.isModulationEnabled();
        Intrinsics.checkExpressionValueIsNotNull(modulation, "noiseVariantModulation");
        // Volume and mute come from the volume entity, and the enabled flag is read from the
        // modulation, so it matches the modulation stored alongside it.
        LorranorFavourites favourites = new LorranorFavourites("USER TSG settings", volume, isMuted, this.side, attenuation, modulationEnabled, modulation, FavouriteType.USER, 0L, 0L, 768);
        return (R) favourites;
    }
}
