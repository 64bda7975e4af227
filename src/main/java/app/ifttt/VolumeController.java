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

    /**
     * Applies the same value to both sides and combines the two changes into one result, with the
     * right side's change passed first.
     */
    public final e0.b.a setVolume(int i) {
        e0.b.a leftVolumeChange = setVolume(Side.LEFT, i);
        e0.b.a b = e0.b.a.b(setVolume(Side.RIGHT, i), leftVolumeChange);
        Intrinsics.checkExpressionValueIsNotNull(b, "Completable.mergeArray(r\u2026Change, leftVolumeChange)");
        return b;
    }

    public final e0.b.a setVolume(Side side, int i) {
        BleServiceRepository repository = this.bleServiceRepository;
        if (repository == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(side, "side");
        // Reads the side's current volume, transforms it with VolumeOffsetMapper(i), then hands
        // the result to VolumeLevelMapper for this side.
        e0.b.a volumeChange = repository.observeVolume(side).c().e(new VolumeOffsetMapper<>(i)).b(new VolumeLevelMapper(repository, side));
        Intrinsics.checkExpressionValueIsNotNull(volumeChange, "getVolume(side)\n        \u2026e { setVolume(it, side) }");
        // Logs the resulting volume once the change has completed
        e0.b.t loggedVolume = this.bleServiceRepository.observeVolume(side).c().b(new VolumeChangedLogger(side));
        // Volume is observed again separately for logging, so the logged value is whatever the
        // side reports then, not necessarily i.
        return volumeChange.a(new e0.b.b0.e.a.f(loggedVolume).d());
    }
}
