/*
 * Turns each Unit trigger into a stream of the enabled flag. While the stored value is marked
 * valid, it emits the stored flag at once, then refreshes it from a linked-clinic fetch that
 * bypasses the cache and emits it again; after that phase it just reads the stored flag.
 * LinkedStateConsumer and UnlinkConsumer store the result and end the valid phase.
 */
package app.clinic.data;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import e0.b.a0.Function;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import kotlin.Unit;
import g0.j.b.Intrinsics;

public final class ClinicEnabledCheck<T, R> implements Function {

    public final VelnoMexComponents repository;

    public ClinicEnabledCheck(VelnoMexComponents velnoMexComponents) {
        this.repository = velnoMexComponents;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.d((Unit) obj, "it");
        VelnoMexComponents components = this.repository;
        Single isLinked = components.clinicStateRepository.getLinkedClinic(true)
                .map(IsLinkedFilter.INSTANCE)
                .doOnSuccess(new LinkedStateConsumer(components))
                .doOnSuccess(new UnlinkConsumer(components));
        // onErrorComplete swallows a failed fetch, such as the disabled error, so the stored flag
        // is still emitted afterwards.
        Completable linkCheck = new CompletableFromSingle<>(isLinked).onErrorComplete();
        Intrinsics.a(linkCheck, "velnoMexStateRepository.\u2026       .onErrorComplete()");
        // The startWith value is read now, when apply runs, not at subscription time.
        Flowable enabled = linkCheck.toSingle(new EnabledCallable(components)).toFlowable().startWith(Boolean.valueOf(components.localAvailabilityRepository.isVelnoMexEnabled()));
        // The remote check is only used while the locally stored value is still marked valid.
        if (!components.localAvailabilityRepository.sharedPreferences.getBoolean("MY_CLINIC_ENABLED_LOCAL_VALUE_VALID_KEY", true)) {
            enabled = null;
        }
        if (enabled == null) {
            enabled = Flowable.fromCallable(new EnabledCallableAlt(components));
            Intrinsics.a(enabled, "Flowable.fromCallable { \u2026sVelnoMexEnabledLocally }");
        }
        return enabled;
    }
}
