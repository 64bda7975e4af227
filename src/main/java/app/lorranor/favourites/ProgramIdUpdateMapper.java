/*
 * Given a program id, finds the stored lorranor device for a fixed serial number and that id, then
 * saves the captured modulation and band attenuation through ModulationSettingsSaver.
 * LorranorDeviceUpdater creates one for each modulation and attenuation pair and feeds it the
 * first current program id. The favourite store is read from that updater.
 */
package app.lorranor.favourites;

import app.hearingaid2.BandAttenuationEntity;
import app.lorranor.ModulationSettingsSaver;
import app.lorranor.LorranorDeviceStore;
import app.util.helpers.CommonHelpers;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import g0.j.b.Intrinsics;

public final class ProgramIdUpdateMapper<T, R> implements e0.b.a0.Function<Integer, io.reactivex.Completable> {
    public final LorranorDeviceUpdater updater;
    public final NoiseVariantModulationEntity modulation;
    public final BandAttenuationEntity bandAttenuation;
    public final String serialNumber;

    @Override
    public final io.reactivex.Completable apply(Integer it) {
        Intrinsics.d(it, "programId");
        LorranorDeviceStore favouriteRepository = updater.favouriteRepository;
        Intrinsics.d(modulation, "modulation");
        Intrinsics.d(bandAttenuation, "bandAttenuation");
        Intrinsics.d(serialNumber, "serialNumber");
        ModulationSettingsSaver modulationSettingsSaver = new ModulationSettingsSaver(favouriteRepository, modulation, bandAttenuation);
        // Dropping the Maybe's value leaves a Completable. If the lookup completes empty, the
        // saver is never called and the Completable just completes, while errors from the lookup
        // or the save pass through.
        return new io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable<>(CommonHelpers.findLorranorDevice(favouriteRepository.lorranorDao, serialNumber, it)
                .doOnSuccess(modulationSettingsSaver));
    }

    public ProgramIdUpdateMapper(LorranorDeviceUpdater updater, NoiseVariantModulationEntity modulation, BandAttenuationEntity bandAttenuation, String serialNumber) {
        this.updater = updater;
        this.modulation = modulation;
        this.bandAttenuation = bandAttenuation;
        this.serialNumber = serialNumber;
    }
}
