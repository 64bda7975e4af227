/*
 * Holds the repositories and schedulers that the WelneLor mappers in this package read, plus a
 * support flag fixed at construction. setWelneLor passes the on/off request straight to the
 * WelneLor repository, and its result is the repository's Completable.
 */
package app.welnelor;

import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.repository.bleService.WelneLorRepository;

import g0.j.b.g;

import app.config.FeatureFlags;

public final class WelneLorConfig {
    public final BleServiceRepository bleServiceRepository;
    public final WelneLorRepository welneLorRepository;
    public final SchedulersProvider schedulersProvider;
    public final boolean isWelneLorSupported;

    public WelneLorConfig(WelneLorRepository welneLorRepository,
                              BleServiceRepository bleServiceRepository,
                              SchedulersProvider schedulersProvider) {
        g.d(welneLorRepository, "welneLorRepository");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(schedulersProvider, "schedulersProvider");

        this.welneLorRepository = welneLorRepository;
        this.bleServiceRepository = bleServiceRepository;
        this.schedulersProvider = schedulersProvider;
        // The feature flag is read once here, so a later change to FeatureFlags does not reach an
        // existing config.
        Boolean IS_SOUND_BOOSTER_SUPPORTED = FeatureFlags.isWelneLorSupported;
        g.a(IS_SOUND_BOOSTER_SUPPORTED, "BuildConfig.IS_SOUND_BOOSTER_SUPPORTED");
        // Unboxing into the primitive field throws NullPointerException if the flag is null.
        this.isWelneLorSupported = IS_SOUND_BOOSTER_SUPPORTED;
    }

    /** Switches the sound booster on or off (both aids). */
    public final io.reactivex.Completable setWelneLor(boolean enabled) {
        return welneLorRepository.setWelneLor(enabled);
    }
}
