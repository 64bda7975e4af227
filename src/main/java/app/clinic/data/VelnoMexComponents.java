/*
 * Bundles the clinic repository, the stored enabled flag and a trigger subject; ClinicEnabledCheck
 * reads the first two through these fields.
 */
package app.clinic.data;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import g0.j.b.Intrinsics;

public final class VelnoMexComponents {

    public final VelnoMexRepository clinicStateRepository;

    public final LocalAvailabilityRepository localAvailabilityRepository;

    public final BehaviorSubject<Unit> settingsSubject;

    public VelnoMexComponents(VelnoMexRepository velnoMexRepository, LocalAvailabilityRepository localAvailabilityRepository) {
        Intrinsics.d(velnoMexRepository, "velnoMexStateRepository");
        Intrinsics.d(localAvailabilityRepository, "localAvailabilityRepository");
        this.clinicStateRepository = velnoMexRepository;
        this.localAvailabilityRepository = localAvailabilityRepository;
        // createDefault gives the subject a current Unit, so each new subscriber receives one Unit
        // immediately, before any further onNext.
        BehaviorSubject subject = BehaviorSubject.createDefault(Unit.INSTANCE);
        Intrinsics.a(subject, "BehaviorSubject.createDefault(Unit)");
        this.settingsSubject = subject;
    }
}
