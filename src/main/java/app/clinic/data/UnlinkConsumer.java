/*
 * Runs after every successful link check in ClinicEnabledCheck and, whatever the result, marks the
 * stored value invalid, so later triggers skip the network refresh.
 */
package app.clinic.data;

import e0.b.a0.Consumer;

public final class UnlinkConsumer<T> implements Consumer {

    public final VelnoMexComponents repository;

    public UnlinkConsumer(VelnoMexComponents velnoMexComponents) {
        this.repository = velnoMexComponents;
    }

    @Override
    public void accept(Object obj) {
        Boolean isUserLinked = (Boolean) obj;
        this.repository.localAvailabilityRepository.setLocalValueValid(false);
    }
}
