package app.gain;

import app.lorranor.overview.LorranorBandGain;
import app.rx.mapping.LorranorFavourites;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the tinnitus-sound gain (volume and band attenuation) of one side's stored favourite, for
 * the left or the right half of a pair's band gains. The gain itself carries no side: the constant
 * names the side whose favourite it is read from.
 */
public enum LorranorGainMapper implements Function<LorranorFavourites, LorranorBandGain> {
    LEFT,
    RIGHT;

    @Override
    public LorranorBandGain apply(LorranorFavourites favourite) {
        Intrinsics.checkParameterIsNotNull(favourite, "favourite");
        return new LorranorBandGain(favourite.volume, favourite.bandAttenuation);
    }
}
