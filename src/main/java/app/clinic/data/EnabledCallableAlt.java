/*
 * Same read as EnabledCallable; ClinicEnabledCheck uses it once the stored value is no longer
 * marked valid, and then emits only this one value.
 */
package app.clinic.data;

import java.util.concurrent.Callable;

public final class EnabledCallableAlt<V> implements Callable {

    public final VelnoMexComponents repository;

    public EnabledCallableAlt(VelnoMexComponents velnoMexComponents) {
        this.repository = velnoMexComponents;
    }

    @Override
    public Object call() {
        return Boolean.valueOf(this.repository.localAvailabilityRepository.isVelnoMexEnabled());
    }
}
