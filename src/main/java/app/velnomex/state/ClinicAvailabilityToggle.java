/*
 * Keeps the VelnoMex switch in the repository's local availability store and republishes changes.
 * Each change method writes the enabled flag, the local-value-valid flag or both, then pushes Unit
 * on settingsSubject. observeEnabled turns each push into a fresh ClinicEnabledCheck result, while
 * isEnabled reads the stored enabled flag directly.
 */
package app.velnomex.state;

import app.clinic.data.ClinicEnabledCheck;
import app.clinic.data.VelnoMexComponents;

import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import g0.j.b.Intrinsics;

import io.reactivex.BackpressureStrategy;

/**
 * Provides and changes the VelnoMex availability state through the switch repository.
 * Every change is announced on the repository's change subject.
 *
 * @param switchRepository A repository that stores the VelnoMex switch state
 * @see app.clinic.data.VelnoMexComponents
 */
public final class ClinicAvailabilityToggle
    implements ClinicAvailabilityProvider, ClinicAvailabilityChanger {
   
    public final VelnoMexComponents switchRepository;

    public ClinicAvailabilityToggle(VelnoMexComponents switchRepository) {
        Intrinsics.d(switchRepository, "switchRepository");
        this.switchRepository = switchRepository;
    }

    @Override
    public void enable() {
        VelnoMexComponents repository = this.switchRepository;
        repository.localAvailabilityRepository.setVelnoMexEnabled(true);
        repository.localAvailabilityRepository.setLocalValueValid(true);
        // The push comes only after both writes, so anything reacting to it sees the new values.
        repository.settingsSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public void disable() {
        VelnoMexComponents repository = this.switchRepository;
        // Only the validity flag is cleared; the stored enabled flag keeps its value, so
        // isEnabled() can still return true afterwards.
        repository.localAvailabilityRepository.setLocalValueValid(false);
        repository.settingsSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public void deactivate() {
        VelnoMexComponents repository = this.switchRepository;
        // Unlike disable(), this also clears the enabled flag, so isEnabled() returns false.
        repository.localAvailabilityRepository.setVelnoMexEnabled(false);
        repository.localAvailabilityRepository.setLocalValueValid(false);
        repository.settingsSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public Flowable<Boolean> observeEnabled() {
        VelnoMexComponents repository = this.switchRepository;
        BehaviorSubject changes = repository.settingsSubject;
        // Re-evaluate the enabled state on every announced change
        Flowable changeStream = changes.toFlowable(BackpressureStrategy.LATEST);
        ClinicEnabledCheck enabledCheck = new ClinicEnabledCheck<>(repository);
        int bufferSize = Flowable.bufferSize();
        // delayErrors is false, so an error from any check ends the stream at once. Up to the
        // default buffer size of checks can run together, and their results may arrive out of
        // order.
        Flowable enabledStream = changeStream.flatMap(enabledCheck, false, bufferSize, bufferSize);
        Intrinsics.a(enabledStream, "checkIsVelnoMexEnabledSu\u2026veIfVelnoMexIsEnabled() }");
        return enabledStream;
    }

    @Override
    public boolean isEnabled() {
        // Ignores the validity flag and the subject; only the stored enabled value counts.
        return this.switchRepository.localAvailabilityRepository.isVelnoMexEnabled();
    }
}
