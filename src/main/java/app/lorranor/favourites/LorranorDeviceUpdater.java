/*
 * The constructor builds updateFlow from the pair status and runs updateDevice once for each
 * device in it. updateDevice takes the latest modulation and band attenuation and waits until the
 * initialization checker reports the side or sides ready. It then reads the first current program
 * id over BLE and hands the values to ProgramIdUpdateMapper. ProgramIdUpdateMapper reaches back
 * through this instance for the favourite store, looks up the stored device and saves the values.
 */
package app.lorranor.favourites;

import app.hearingaid2.BandAttenuationEntity;
import app.hearingaid2.Device;
import app.hearingaid2.DeviceConnection;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.ui.helpers.Helpers;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * For every pair status, writes the current lorranor modulation and band attenuation into each
 * connected device's stored favourites, keyed by serial number and current program id.
 */
public final class LorranorDeviceUpdater {
    public final BleServiceRepository bleService;
    public final LorranorController lorranorRepository;
    public final LorranorDeviceStore favouriteRepository;

    public final io.reactivex.Completable updateFlow;
    public final FavouritesInitializationChecker synchronizationModel;

    public LorranorDeviceUpdater(
            @NotNull BleServiceRepository bleServiceRepository,
            @NotNull NorveRoDataRepository norveRoDataRepository,
            @NotNull LorranorController lorranorRepository,
            @NotNull LorranorDeviceStore lorranorFavouriteRepository,
            @NotNull FavouritesInitializationChecker synchronizationModel,
            @NotNull SchedulersProvider schedulersProvider) {
        this.bleService = bleServiceRepository;
        this.lorranorRepository = lorranorRepository;
        favouriteRepository = lorranorFavouriteRepository;
        this.synchronizationModel = synchronizationModel;
        updateFlow = Helpers.scheduleCompletable(schedulersProvider, norveRoDataRepository.pairStatuses()
                .flatMapCompletable(connection -> {
                    // Mono passes isMono true, so updateDevice waits only for that device's side
                    // to be ready.
                    if (connection instanceof DeviceConnection.MonoConnection) {
                        return updateDevice(connection.device, true);
                    } else if (connection instanceof DeviceConnection.StereoConnection) {
                        // Stereo passes false for both devices, so each waits for both sides.
                        // mergeWith runs the two updates at once and completes after both
                        // complete, or fails if either fails.
                        return updateDevice(((DeviceConnection.StereoConnection) connection).left, false)
                                .mergeWith(updateDevice(((DeviceConnection.StereoConnection) connection).right, false));
                    } else {
                        // Any other DeviceConnection subtype fails updateFlow with this error.
                        throw new NoWhenBranchMatchedException();
                    }
                }), "norveRoDataRepository.pairStatuses\u2026(schedulersProvider.io())");
    }

    public final io.reactivex.Completable updateDevice(final Device device, boolean isMono) {
        // distinctUntilChanged comes before startWith, so a change equal to the starting
        // modulation still passes. The starting value lets combineLatest emit as soon as
        // attenuation has a value, without waiting for a modulation change.
        io.reactivex.Flowable<Pair<NoiseVariantModulationEntity, BandAttenuationEntity>> attenuation = io.reactivex.Flowable.combineLatest(
                lorranorRepository.observeModulationChanges()
                        .distinctUntilChanged()
                        .startWith(lorranorRepository.observeNoiseModulation().toFlowable()),
                lorranorRepository.getBandAttenuation().distinctUntilChanged(),
                (modulationAndProgram, bandAttenuation) -> new Pair<>(modulationAndProgram, bandAttenuation));
        // switchMap drops the wait for an older pair when a newer one arrives, so only the latest
        // pair gets written. Each readiness emission that passes the filter re-emits that pair.
        return attenuation
                .switchMap(pair -> {
                    // Mono waits for this device's side, stereo for both sides
                    if (isMono) {
                        return synchronizationModel.observeSideInitialized(device.side)
                                .doOnNext(new CanHandleChangesLogger(device))
                                .filter(CanHandleChangesFilter.INSTANCE)
                                .map(new ConstantPairMapper(pair));
                    } else {
                        return synchronizationModel.observeBothSidesInitialized()
                                .doOnNext(new CanHandleBothChangesLogger(device))
                                .filter(IsTruePredicate.INSTANCE)
                                .map(new FixedPairMapper(pair));
                    }
                })
                .flatMapCompletable(pair -> {
                    NoiseVariantModulationEntity modulation = ((Pair<NoiseVariantModulationEntity, BandAttenuationEntity>) pair).component1();
                    BandAttenuationEntity bandAttenuation = ((Pair<NoiseVariantModulationEntity, BandAttenuationEntity>) pair).component2();
                    //noinspection UnnecessaryLocalVariable
                    final String serialNumber = device.serialNumber;
                    // firstElement takes only the program that is current at write time. If the
                    // program stream completes empty, this pair is not written.
                    return bleService.observeCurrentProgram().map(program -> program.id)
                            .firstElement()
                            .flatMapCompletable(new ProgramIdUpdateMapper(this, modulation, bandAttenuation, serialNumber));
                })
                .doOnComplete(new UpdateLogAction(device));
    }
}
