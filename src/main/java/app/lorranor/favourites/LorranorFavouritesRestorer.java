/*
 * The constructor builds restoreDefaultSettings once and schedules it through
 * Helpers.scheduleCompletable with the given provider. Each non-streaming value switches to a
 * fresh read of the pair status, and each status becomes one restore per aid, run through
 * restoreDefaultSettingsFor. That method finds the LorranorDevice for the current program through
 * ProgramFavouriteMapper and checks for a stored default and for the side's first connection
 * state. It then writes the favourite with FavouritesWriter and hands the read-back value to
 * ReadyWriter.
 */
package app.lorranor.favourites;

import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.hearingaid2.DeviceConnection;
import app.hearingaid2.Device;
import app.norvero.data.NorveRoDataRepository;
import app.rx.mapping.LorranorDevice;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.ui.helpers.Helpers;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

import kotlin.NoWhenBranchMatchedException;

/**
 * Restores stored default lorranor favourites to the connected hearing aids, but only while
 * streaming is off.
 */
public final class LorranorFavouritesRestorer {
    public final BleServiceRepository bleServiceRepository;
    public final NorveRoDataRepository norveRoDataRepository;
    public final LorranorController lorranorRepository;
    /**
     * Queried twice per restore: hasDefaultFavourite in the filter, then DeviceFavouritesCallable
     * for the favourite itself.
     */
    public final LorranorDeviceStore lorranorFavouriteRepository;
    public final StreamingEqualizerInteractor streamingModel;
    public final io.reactivex.Completable restoreDefaultSettings;

    public LorranorFavouritesRestorer(BleServiceRepository bleServiceRepository, NorveRoDataRepository norveRoDataRepository, LorranorController lorranorRepository, LorranorDeviceStore lorranorFavouriteRepository, StreamingEqualizerInteractor streamingModel, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(norveRoDataRepository, "norveRoDataRepository");
        g0.j.b.g.d(lorranorRepository, "lorranorRepository");
        g0.j.b.g.d(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        g0.j.b.g.d(streamingModel, "streamingModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.norveRoDataRepository = norveRoDataRepository;
        this.lorranorRepository = lorranorRepository;
        this.lorranorFavouriteRepository = lorranorFavouriteRepository;
        this.streamingModel = streamingModel;
        // Every false value, repeats included, starts another pair-status read; a true value emits
        // nothing, so restores already started keep running.
        io.reactivex.Flowable isNotInStreaming = this.streamingModel.getStreaming().map(ConnectedStatePredicate.INSTANCE).filter(NotStreamingPredicate.INSTANCE);
        g0.j.b.g.a(isNotInStreaming, "streamingModel.streaming\u2026reaming -> !itStreaming }");
        // switchMapSingle drops a pair-status read still pending when a newer non-streaming value
        // arrives, while flatMapCompletable below keeps every restore already started running
        // alongside later ones.
        this.restoreDefaultSettings = Helpers.scheduleCompletable(schedulersProvider, isNotInStreaming.switchMapSingle(new e0.b.a0.h() {
            @Override
            public Object apply(Object it) {
                g0.j.b.g.d((Boolean) it, "it");
                return LorranorFavouritesRestorer.this.norveRoDataRepository.pairStatuses();
            }
        }).flatMapCompletable(new e0.b.a0.h() {
            @Override
            public Object apply(Object it) {
                DeviceConnection connection = (DeviceConnection) it;
                g0.j.b.g.d(connection, "it");
                LorranorFavouritesRestorer restorer = LorranorFavouritesRestorer.this;
                if (restorer == null) {
                    throw null;
                }
                io.reactivex.Completable restored;
                // A mono connection restores its single device. A stereo one merges left and
                // right, so both run at once; the result completes when both do and fails if
                // either fails.
                if (connection instanceof DeviceConnection.MonoConnection) {
                    restored = restorer.restoreDefaultSettingsFor(connection.device);
                } else {
                    if (!(connection instanceof DeviceConnection.StereoConnection)) {
                        // Any other DeviceConnection type throws here, which fails
                        // restoreDefaultSettings.
                        throw new NoWhenBranchMatchedException();
                    }
                    DeviceConnection.StereoConnection stereoConnection = (DeviceConnection.StereoConnection) connection;
                    Device leftDevice = stereoConnection.left;
                    Device rightDevice = stereoConnection.right;
                    restored = restorer.restoreDefaultSettingsFor(leftDevice).mergeWith(restorer.restoreDefaultSettingsFor(rightDevice));
                    g0.j.b.g.a(restored, "restoreDefaultSettingsFo\u2026SettingsFor(rightDevice))");
                }
                return restored;
            }
        }), "isNotInStreaming.switchM\u2026(schedulersProvider.io())");
    }

    /**
     * Restores defaults for the device's current program. This happens only if favourites are
     * stored for that LorranorDevice id and the side's connection passes ConnectionReadyPredicate.
     */
    public final io.reactivex.Completable restoreDefaultSettingsFor(final Device device) {
        String serialNumber = device.serialNumber;
        // Only the first current program counts; if none arrives, the Maybe is empty and the
        // restore completes without writing.
        io.reactivex.Maybe devices = this.bleServiceRepository.getCurrentProgram().firstElement().flatMap(new ProgramFavouriteMapper(this, serialNumber));
        g0.j.b.g.a(devices, "bleServiceRepository.cur\u2026rialNumber, program.id) }");
        // Drops a LorranorDevice with no stored default favourite, so the restore completes
        // without writing.
        io.reactivex.Completable restored = devices.filter(new e0.b.a0.j() {
            @Override
            public boolean test(Object it) {
                LorranorDevice lorranorDevice = (LorranorDevice) it;
                g0.j.b.g.d(lorranorDevice, "it");
                LorranorDeviceStore store = lorranorFavouriteRepository;
                String id = lorranorDevice.id;
                if (store == null) {
                    throw null;
                }
                g0.j.b.g.d(id, "id");
                return store.lorranorDao.hasDefaultFavourite(id);
            }
        }).flatMap(new e0.b.a0.h() {
            @Override
            public Object apply(Object it) {
                LorranorDevice lorranorDevice = (LorranorDevice) it;
                g0.j.b.g.d(lorranorDevice, "it");
                // The connection state of this device's side is checked by
                // ConnectionReadyPredicate. The LorranorDevice itself is passed on unchanged.
                io.reactivex.Maybe mapped = bleServiceRepository.getConnectionStateChangesFor(device.side).firstElement().filter(IsFirstStatePredicate.INSTANCE).map(new ConstantFavouritesMapper<>(lorranorDevice));
                g0.j.b.g.a(mapped, "bleServiceRepository.get\u2026  .map { lorranorDevice }");
                return mapped;
            }
        }).flatMapCompletable(new e0.b.a0.h() {
            @Override
            public Object apply(Object it) {
                LorranorDevice lorranorDevice = (LorranorDevice) it;
                g0.j.b.g.d(lorranorDevice, "it");
                LorranorFavouritesRestorer restorer = LorranorFavouritesRestorer.this;
                String deviceId = lorranorDevice.id;
                Side side = device.side;
                if (restorer == null) {
                    throw null;
                }
                // Single.fromCallable defers the DAO read to subscription and fails if the read
                // returns null. FavouritesWriter writes the favourite and emits the read-back
                // settings, which ReadyWriter receives with the id and side.
                io.reactivex.Maybe maybe = io.reactivex.Single.fromCallable(new DeviceFavouritesCallable(restorer, deviceId)).flatMapMaybe(new FavouritesWriter(restorer)).doOnSuccess(new ReadyWriter(restorer, deviceId, side));
                // RestoreDefaultLogAction runs once all steps complete without error, and also
                // when FavouritesWriter's Maybe ends empty, because ignoreElement turns both
                // success and empty into completion.
                io.reactivex.Completable b = maybe.ignoreElement().doOnComplete(new RestoreDefaultLogAction(side));
                g0.j.b.g.a(b, "Single.fromCallable { ti\u2026red default for $side\") }");
                return b;
            }
        });
        g0.j.b.g.a(restored, "getLorranorDeviceFor(dev\u2026ice(it.id, device.side) }");
        return restored;
    }
}
