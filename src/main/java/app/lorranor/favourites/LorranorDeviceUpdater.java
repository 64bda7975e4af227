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
        // Mono passes isMono true, so it waits only for its own side. Stereo builds one update for
        // the left and one for the right device, both with isMono false, so each waits until both
        // sides are initialized.
        updateFlow = Helpers.scheduleCompletable(schedulersProvider, norveRoDataRepository.pairStatuses()
                .b(connection -> {
                    if (connection instanceof DeviceConnection.MonoConnection) {
                        return updateDevice(connection.device, true);
                    } else if (connection instanceof DeviceConnection.StereoConnection) {
                        return updateDevice(((DeviceConnection.StereoConnection) connection).left, false)
                                .b(updateDevice(((DeviceConnection.StereoConnection) connection).right, false));
                    } else {
                        // Only mono and stereo connections are handled. A new DeviceConnection
                        // subtype fails here until it gets a branch.
                        throw new NoWhenBranchMatchedException();
                    }
                }));
    }

    /**
     * Returns the work that updates one device's favourites. isMono picks which initialization
     * signal gates the write, and a device in a stereo pair must pass false.
     */
    public final io.reactivex.Completable updateDevice(final Device device, boolean isMono) {
        // Combines the modulation with the band attenuation into one pair, so both values reach
        // the write together.
        io.reactivex.Flowable<Pair<NoiseVariantModulationEntity, BandAttenuationEntity>> attenuation = io.reactivex.Flowable.a(
                lorranorRepository.observeModulationChanges()
                        .a()
                        .b(lorranorRepository.observeNoiseModulation().b()),
                lorranorRepository.getBandAttenuation().a(),
                (modulationAndProgram, bandAttenuation) -> new Pair<>(modulationAndProgram, bandAttenuation));
        return attenuation
                .e(pair -> {
                    // Mono waits for this device's side, stereo for both sides
                    if (isMono) {
                        return synchronizationModel.observeSideInitialized(device.side)
                                .a(new CanHandleChangesLogger(device))
                                .a(CanHandleChangesFilter.INSTANCE)
                                .d(new ConstantPairMapper(pair));
                    } else {
                        return synchronizationModel.observeBothSidesInitialized()
                                .a(new CanHandleBothChangesLogger(device))
                                .a(IsTruePredicate.INSTANCE)
                                .d(new FixedPairMapper(pair));
                    }
                })
                .a(pair -> {
                    // Each pair is written against the program current on the device, read from
                    // bleService, and the device's serial number.
                    NoiseVariantModulationEntity modulation = pair.component1();
                    BandAttenuationEntity bandAttenuation = pair.component2();
                    //noinspection UnnecessaryLocalVariable
                    final String serialNumber = device.serialNumber;
                    return bleService.observeCurrentProgram().d(program -> program.id)
                            .b()
                            .b(new ProgramIdUpdateMapper(this, modulation, bandAttenuation, serialNumber));
                })
                .b(new UpdateLogAction(device));
    }
}
