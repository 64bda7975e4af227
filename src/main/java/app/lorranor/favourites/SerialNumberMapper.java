/*
 * Maps a HearingAidProgram to the device record stored for a fixed serial number and that
 * program's id, using the synchronizer's favourite store.
 */
package app.lorranor.favourites;

import app.hearingaid.HearingAidProgram;
import g0.j.b.Intrinsics;

public final class SerialNumberMapper<T, R> implements e0.b.a0.Function<HearingAidProgram, Object> {
    public final LorranorVolumeSynchronizer repository;
    public final String serialNumber;

    @Override
    public final Object apply(HearingAidProgram hearingAidProgram) {
        Intrinsics.d(hearingAidProgram, "it");
        // The return type is Object, so the lookup result travels on untyped.
        return this.repository.favouriteRepository.findDevice(this.serialNumber, hearingAidProgram.id);
    }

    public SerialNumberMapper(LorranorVolumeSynchronizer repository, String serialNumber) {
        this.repository = repository;
        this.serialNumber = serialNumber;
    }
}
