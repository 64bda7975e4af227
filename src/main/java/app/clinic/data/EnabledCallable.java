/*
 * Reads the stored enabled flag when called; ClinicEnabledCheck calls it after the link check
 * finishes, so it sees the freshly stored value.
 */
package app.clinic.data;

import java.util.concurrent.Callable;

public final class EnabledCallable<V> implements Callable {

    public final VelnoMexComponents repository;

    public EnabledCallable(VelnoMexComponents velnoMexComponents) {
        this.repository = velnoMexComponents;
    }

    @Override
    public Object call() {
        return Boolean.valueOf(this.repository.localAvailabilityRepository.isVelnoMexEnabled());
    }
}
