/*
 * Stores the link result from ClinicEnabledCheck as the enabled flag, so after a successful fetch
 * the feature counts as enabled exactly when the user is linked to a clinic.
 */
package app.clinic.data;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class LinkedStateConsumer<T> implements Consumer {

    public final VelnoMexComponents repository;

    public LinkedStateConsumer(VelnoMexComponents velnoMexComponents) {
        this.repository = velnoMexComponents;
    }

    @Override
    public void accept(Object obj) {
        Boolean isUserLinked = (Boolean) obj;
        LocalAvailabilityRepository localAvailabilityRepository = this.repository.localAvailabilityRepository;
        Intrinsics.a(isUserLinked, "isUserLinked");
        localAvailabilityRepository.setVelnoMexEnabled(isUserLinked.booleanValue());
    }
}
