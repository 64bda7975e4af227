/*
 * Changes hearing-aid volume through the BLE repository and logs the result. The per-side method
 * reads the side's info once, maps it with the requested value through VolumeOffsetMapper, and
 * writes the result with VolumeLevelMapper. It then reads the side info again to log the new
 * volume. The two-sided method runs the per-side change for both sides together.
 */
package app.ifttt;

import app.hearing.control.VolumeLevelMapper;
import app.hearing.control.VolumeOffsetMapper;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeController {
    public final BleServiceRepository bleServiceRepository;

    public VolumeController(BleServiceRepository bleServiceRepository) {
        Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleServiceRepository");
        this.bleServiceRepository = bleServiceRepository;
    }

    public final io.reactivex.Completable setVolume(int i) {
        io.reactivex.Completable leftVolumeChange = setVolume(Side.LEFT, i);
        // mergeArray subscribes to both side changes together and completes when both have
        // completed. An error on either side ends the merged Completable with that error.
        io.reactivex.Completable b = io.reactivex.Completable.mergeArray(setVolume(Side.RIGHT, i), leftVolumeChange);
        Intrinsics.checkExpressionValueIsNotNull(b, "Completable.mergeArray(r\u2026Change, leftVolumeChange)");
        return b;
    }

    public final io.reactivex.Completable setVolume(Side side, int i) {
        BleServiceRepository repository = this.bleServiceRepository;
        if (repository == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(side, "side");
        // firstOrError takes only the current side info, so the change is based on a single
        // reading. If the info stream ends empty, the whole Completable errors.
        io.reactivex.Completable volumeChange = repository.getSideInfo(side).firstOrError().map(new VolumeOffsetMapper<>(i)).flatMapCompletable(new VolumeLevelMapper(repository, side));
        Intrinsics.checkExpressionValueIsNotNull(volumeChange, "getVolume(side)\n        \u2026e { setVolume(it, side) }");
        // Logs the resulting volume once the change has completed
        io.reactivex.Single loggedVolume = this.bleServiceRepository.getSideInfo(side).firstOrError().doOnSuccess(new VolumeChangedLogger(side));
        // onErrorComplete absorbs any failure of the logging read, including one thrown by the
        // logger, so a logging problem never fails a volume change that succeeded.
        return volumeChange.andThen(loggedVolume.ignoreElement().onErrorComplete());
    }
}
