/*
 * Decides whether hearing fitness is available, both as a one-off check and as a stream.
 * isAvailable combines a local preference flag with a provider check. observeAvailability merges
 * that local result with a second result derived from the cached remote-control settings. If the
 * settings path fails, the local result stands in for it. All state is read through the injected
 * capabilities object.
 */
package alviro.usecase;

import app.hearing.connection2.RemoteControlCapabilities;
import app.hearing.connection2.RemoteControlEnabledMapper;
import app.remotecontrol.settings.AlviRoSetter;
import app.remotecontrol.settings.OptionExtractor;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import g0.j.b.g;

import java.util.concurrent.Callable;

public final class AlviRoAvailability {

    public final RemoteControlCapabilities capabilities;

    public AlviRoAvailability(RemoteControlCapabilities fitnessAvailabilityRepository) {
        g.d(fitnessAvailabilityRepository, "fitnessAvailabilityRepository");
        this.capabilities = fitnessAvailabilityRepository;
    }

    public final boolean isAvailable() {
        // A missing key reads as false, so the feature counts as not disabled until this
        // preference is written.
        boolean isDisabledInCcsData = capabilities.ccsDataRepository.preferences.getBoolean("disable_hearing_fitness", false);
        // Short-circuits: when the preference disables the feature, the provider is never queried.
        return !isDisabledInCcsData && capabilities.zenleLixProvider.isFeatureAvailable();
    }

    public final io.reactivex.Flowable<Boolean> observeAvailability() {
        // fromCallable defers the work, so isAvailable runs again on each subscription rather than
        // once here.
        io.reactivex.Single<Boolean> isAvailableCheck = io.reactivex.Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return isAvailable();
            }
        });

        RemoteControlCapabilities capabilities = this.capabilities;
        RemoteControlCapabilityRepository capabilityRepository = capabilities.remoteControlCapabilityRepository;
        // On success the extracted option goes to AlviRoSetter with the repository as a side
        // effect, before the enabled mapping runs.
        io.reactivex.Single settingsCheck = capabilityRepository.settingsCache.getSettings().map(OptionExtractor.instance).doOnSuccess(new AlviRoSetter(capabilityRepository));
        g.a(settingsCheck, "settingsCache.settings\n …ableAlviRo = it }");

        io.reactivex.Single isAvailableWithRemoteControlCheck = settingsCheck.map(new RemoteControlEnabledMapper<>(capabilities));
        g.a(isAvailableWithRemoteControlCheck, "remoteControlCapabilityR…AlviRoSupported }");

        // The fallback value is computed once, when observeAvailability is called, not when the
        // error occurs. A preference change made after that call is not reflected in it.
        io.reactivex.Single isAvailableWithFallback = isAvailableWithRemoteControlCheck.onErrorReturnItem(Boolean.valueOf(isAvailable()));
        g.a(isAvailableWithFallback, "fitnessAvailabilityRepos…orReturnItem(isAvailable)");

        // The merged Flowable emits two booleans, one per source, and completes after both. A
        // subscriber may therefore see the local value followed by a different settings-based
        // value.
        io.reactivex.Flowable<Boolean> result = isAvailableCheck.mergeWith(isAvailableWithFallback);
        g.a(result, "Single.fromCallable { is…rgeWith(isAvailableCheck)");

        return result;
    }
}
