/*
 * Passes each ClinicState through unchanged, after first running the repository's time-zone sync.
 */
package app.clinic.data;

import app.velnomex.state.ClinicState;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

public final class ClinicEntityTransformer<T, R> implements Function {
    public final VelnoMexRepository velnoMexStateRepository;

    public ClinicEntityTransformer(VelnoMexRepository velnoMexRepository) {
        this.velnoMexStateRepository = velnoMexRepository;
    }

    @Override
    public Object apply(Object obj) {
        ClinicState clinicEntity = (ClinicState) obj;
        Intrinsics.d(clinicEntity, "clinicEntity");
        // onErrorComplete turns a failed sync into completion, so toSingleDefault still emits the
        // same state; the sync never changes the value and never fails the stream.
        return this.velnoMexStateRepository.syncTimeZone().onErrorComplete().toSingleDefault(clinicEntity);
    }
}
