/*
 * Reads the stored "is_hearing_fitness_supported" flag for AlviRoSupport.cachedIsFitnessSupported.
 * A missing key reads as false, so support counts as absent until a value is stored.
 */
package alviro.usecase;

import java.util.concurrent.Callable;

public final class SupportedFlagCallable<V> implements Callable<Boolean> {
    public final AlviRoSupport support;

    public SupportedFlagCallable(AlviRoSupport alviRoSupport) {
        this.support = alviRoSupport;
    }

    @Override
    public Boolean call() {
        return Boolean.valueOf(this.support.norveRoFeaturesRepository.preferences.getBoolean("is_hearing_fitness_supported", false));
    }
}
