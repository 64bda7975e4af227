/*
 * Builds syncFlow, a Flowable of Booleans that reacts to changes in the stored lorranor favourites
 * for the connected device or devices. Scheduling comes from Helpers.subscribeOnFlowable with the
 * given provider. The handler and mapper classes receive this instance and read its favourite
 * store, initialization checker and BLE service.
 */
package app.lorranor.favourites;

import app.hearingaid2.Device;
import app.hearingaid2.DeviceConnection;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorDeviceStore;
import app.ui.helpers.Helpers;
import com.ixtatix.ble.BleServiceRepository;
import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;

/**
 * For every pair status, runs the stored lorranor favourites through the mono or stereo handling.
 */
public final class NorveRoSync {
    public final LorranorDeviceStore favouriteRepository;

    public final io.reactivex.Flowable<Boolean> syncFlow;
    public final FavouritesInitializationChecker synchronizationModel;
    public final BleServiceRepository bleService;

    public NorveRoSync(@NotNull BleServiceRepository bleServiceRepository,
            @NotNull final NorveRoDataRepository norveRoDataRepository,
            @NotNull final LorranorDeviceStore lorranorFavouriteRepository,
            @NotNull final FavouritesInitializationChecker synchronizationModel,
            @NotNull final SchedulersProvider schedulersProvider) {
        bleService = bleServiceRepository;

        favouriteRepository = lorranorFavouriteRepository;
        this.synchronizationModel = synchronizationModel;
        // Each pair status picks its own favourites pipeline. Mono binds the handlers to the
        // single device. Stereo binds them to the left and right devices and also passes through
        // UserSettingsDiffLogger.
        syncFlow = Helpers.subscribeOnFlowable(schedulersProvider,
                norveRoDataRepository.pairStatuses().flatMapPublisher(connection -> {
                    io.reactivex.Flowable<Boolean> flowable;
                    if (connection instanceof DeviceConnection.MonoConnection) {
                        final Device device = connection.device;
                        // switchMap cancels the handling of older favourites when new ones arrive.
                        // flatMapSingle then runs one Single per emitted value without waiting for
                        // earlier ones.
                        flowable = lorranorFavouriteRepository.favouritesChanges
                                .switchMap(new MonoFavouritesHandler<>(this, device))
                                .flatMapSingle(new CanHandleMapper(this, device));
                    } else if (connection instanceof DeviceConnection.StereoConnection) {
                        Device left = ((DeviceConnection.StereoConnection) connection).left;
                        Device right = ((DeviceConnection.StereoConnection) connection).right;
                        // Unlike mono, the stereo handler gets no device. The left and right
                        // devices first enter at CanHandleEitherMapper.
                        flowable = lorranorFavouriteRepository.favouritesChanges
                                .switchMap(new StereoFavouritesHandler<>(this))
                                .flatMapSingle(new CanHandleEitherMapper(this, left, right))
                                .doOnNext(UserSettingsDiffLogger.INSTANCE);
                    } else {
                        // Any other DeviceConnection subtype makes syncFlow fail with this error.
                        throw new NoWhenBranchMatchedException();
                    }
                    return flowable;
                }), "norveRoDataRepository.pairStatues…(schedulersProvider.io())");
    }
}
