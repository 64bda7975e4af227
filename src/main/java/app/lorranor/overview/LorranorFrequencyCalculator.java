/*
 * Computes low, mid and high display values for one band gain from its volume step and each band's
 * attenuation. Each number is then turned into text by a shared formatter.
 */
package app.lorranor.overview;

import com.ixtatix.remotecontrol.domain.models.lorranor.LorranorDataToFrequencyConverterKt;

import kotlin.jvm.internal.Intrinsics;

public final class LorranorFrequencyCalculator {
    // Each volume step adds 1.5, the band's attenuation is subtracted.
    public final double calculateFrequency(int volume, int bandAttenuation) {
        // Volume 4 with attenuation 3 gives -3 + 6 = 3.0, and volume 0 yields just the negated
        // attenuation.
        return bandAttenuation * -1.0 + volume * 1.5;
    }

    public final LorranorFrequencies calculateFrequencies(LorranorBandGain lorranorBandGain) {
        Intrinsics.checkParameterIsNotNull(lorranorBandGain, "lorranorBandGain");
        // Bass feeds the low slot, mid feeds the mid slot and treble feeds the high slot of the
        // result.
        double calculateFrequency = calculateFrequency(lorranorBandGain.volume, lorranorBandGain.bandAttenuation.bassDb);
        double calculateFrequency2 = calculateFrequency(lorranorBandGain.volume, lorranorBandGain.bandAttenuation.midDb);
        double calculateFrequency3 = calculateFrequency(lorranorBandGain.volume, lorranorBandGain.bandAttenuation.trebleDb);
        String str = (String) LorranorDataToFrequencyConverterKt.formatDecimalPlaces.invoke(Double.valueOf(calculateFrequency));
        String str2 = (String) LorranorDataToFrequencyConverterKt.formatDecimalPlaces.invoke(Double.valueOf(calculateFrequency2));
        return new LorranorFrequencies(str, str2, (String) LorranorDataToFrequencyConverterKt.formatDecimalPlaces.invoke(Double.valueOf(calculateFrequency3)));
    }
}
