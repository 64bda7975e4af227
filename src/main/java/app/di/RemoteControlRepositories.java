package app.di;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import app.scheduling.SchedulersProvider;

import g0.j.b.g;

import java.util.concurrent.TimeUnit;

import app.remote.config.NewAppConfiguration;
import app.remote.config.RemoteControlSettings;
import io.reactivex.Single;

/**
 * Holds the BLE service repository, the remote control capability repository
 * and the schedulers provider.
 */
public final class RemoteControlRepositories {
    /**
     * Timeouts read with this unit are in seconds, so a value of 60 means one minute.
     */
    public static final TimeUnit TIMEOUT_UNIT = TimeUnit.SECONDS;
    public final BleServiceRepository bleServiceRepository;
    public final RemoteControlCapabilityRepository remoteControlCapabilityRepository;
    public final SchedulersProvider schedulersProvider;

    /**
     * The BLE parameter is named repository but is stored as bleServiceRepository.
     */
    public RemoteControlRepositories(BleServiceRepository repository,
                                     RemoteControlCapabilityRepository remoteControlCapabilityRepository,
                                     SchedulersProvider schedulersProvider) {
        g.d(repository, "repository");
        g.d(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        g.d(schedulersProvider, "schedulersProvider");

        this.bleServiceRepository = repository;
        this.remoteControlCapabilityRepository = remoteControlCapabilityRepository;
        this.schedulersProvider = schedulersProvider;
    }


    /** How long the splash screen stays up when there is no app link to follow, in TIMEOUT_UNIT. */
    public static final long SPLASH_SCREEN_DELAY = 2L;

    /** Emits once the splash screen delay has passed. */
    public final Single<Long> splashScreenTimer() {
        return Single.timer(SPLASH_SCREEN_DELAY, TIMEOUT_UNIT, schedulersProvider.io());
    }

    /**
     * Whether the remote-control capability settings demand an update of the app; the flag is kept,
     * and the kept one answers when the settings can't be had.
     */
    public final Single<Boolean> shouldForceUpdate() {
        return remoteControlCapabilityRepository.settingsCache.getSettings()
                .map((io.reactivex.functions.Function<RemoteControlSettings, Boolean>) app.remotecontrol.settings.PrimaryLinkExtractor.instance)
                .doOnSuccess(new app.remotecontrol.settings.EnforceUpdateSetter<Boolean>(remoteControlCapabilityRepository))
                .onErrorReturn(new app.remotecontrol.settings.EnforceUpdateFlagLoader<Throwable, Boolean>(remoteControlCapabilityRepository))
                .subscribeOn(schedulersProvider.io());
    }

    /**
     * The app that replaces this one (name and store link), from the capability settings; kept,
     * and the kept one (empty name and link when none was ever sent) answers when the settings have
     * none or can't be had.
     */
    public final Single<NewAppConfiguration> getLatestAppConfiguration() {
        return remoteControlCapabilityRepository.settingsCache.getSettings()
                .map((io.reactivex.functions.Function<RemoteControlSettings, NewAppConfiguration>) app.remotecontrol.settings.FourthValueExtractor.instance)
                .doOnSuccess(new app.remotecontrol.settings.AppLinkSaver<NewAppConfiguration>(remoteControlCapabilityRepository))
                .onErrorReturn(new app.remotecontrol.settings.AppLinkFallbackLoader<Throwable, NewAppConfiguration>(remoteControlCapabilityRepository))
                .subscribeOn(schedulersProvider.io());
    }

    /** Whether hearing aids were paired and persisted before. */
    public final Single<Boolean> getHasPersistedNorveRo() {
        return bleServiceRepository.areNorveRoPaired();
    }
}
