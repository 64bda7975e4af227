/*
 * RxJava function that turns a stored LorranorFavourites into a single-gain state. The favourite's
 * volume and embedded band attenuation become a LorranorBandGain, which is wrapped in a
 * MonoBandGain.
 */
package app.rx.mapping;

import app.lorranor.overview.LorranorBandGain;
import app.lorranor.overview.LorranorProgramBandState.MonoBandGain;
import app.hearingaid2.BandAttenuationEntity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a LorranorFavourites object to a MonoBandGain object holding its LorranorBandGain
 */
public final class FavouriteToStateMapper<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object o) {
        LorranorFavourites favourite = (LorranorFavourites) o;
        Intrinsics.checkParameterIsNotNull(favourite, "it");
        int i = favourite.volume;
        BandAttenuationEntity bandAttenuationEntity = favourite.bandAttenuation;
        // Only volume and band attenuation are carried over; mute, side, modulation and type are
        // dropped at this step.
        LorranorBandGain bandGain = new LorranorBandGain(i, bandAttenuationEntity);
        return new MonoBandGain(bandGain);
    }

    public static final FavouriteToStateMapper<LorranorFavourites, MonoBandGain> INSTANCE = new FavouriteToStateMapper<>();

}
