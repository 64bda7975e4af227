/*
 * An immutable value pairing a volume step with a band attenuation, which is the input to the
 * frequency calculation. Equality and hashing cover both fields.
 */
package app.lorranor.overview;

import app.hearingaid2.BandAttenuationEntity;
import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class LorranorBandGain {
    public final BandAttenuationEntity bandAttenuation;
    public final int volume;

    /**
     * Volume is not range-checked, so any int is kept, including negative values; only the
     * attenuation is null-checked.
     */
    public LorranorBandGain(int volume, BandAttenuationEntity bandAttenuation) {
        Intrinsics.checkParameterIsNotNull(bandAttenuation, "bandAttenuation");
        this.volume = volume;
        this.bandAttenuation = bandAttenuation;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LorranorBandGain) || this.volume != ((LorranorBandGain) other).volume || !Intrinsics.areEqual(this.bandAttenuation, ((LorranorBandGain) other).bandAttenuation)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Volume times 31 plus the attenuation hash, so volume 2 with an attenuation hashing to 5
        // gives 67.
        int i = this.volume * 31;
        BandAttenuationEntity bandAttenuationEntity = this.bandAttenuation;
        return i + (bandAttenuationEntity != null ? bandAttenuationEntity.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.startBuilder("LorranorBandGain(volume=");
        sb.append(this.volume);
        sb.append(", bandAttenuation=");
        sb.append(this.bandAttenuation);
        sb.append(")");
        return sb.toString();
    }
}
