package alviro.usecase;

import app.hearing.connection2.RemoteControlCapabilities;
import app.hearing.connection2.RemoteControlEnabledMapper;
import app.remotecontrol.settings.AlviRoSetter;
import app.remotecontrol.settings.OptionExtractor;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import g0.j.b.g;

import java.util.concurrent.Callable;

/**
 * Decides whether hearing fitness is offered by combining a stored opt-out flag with fitness
 * support from the capabilities.
 */
public final class AlviRoAvailability {

    public final RemoteControlCapabilities capabilities;

    public AlviRoAvailability(RemoteControlCapabilities fitnessAvailabilityRepository) {
        g.d(fitnessAvailabilityRepository, "fitnessAvailabilityRepository");
        this.capabilities = fitnessAvailabilityRepository;
    }

    public final boolean isAvailable() {
        // A missing key reads as false, so the feature is only hidden when the flag was explicitly
        // stored as true.
        boolean isDisabledInCcsData = capabilities.storage.preferences.getBoolean("disable_hearing_fitness", false);
        // Because of short-circuiting, isSupported() is consulted only when the feature is not
        // disabled.
        return !isDisabledInCcsData && capabilities.fitnessSupport.isSupported();
    }

    /**
     * Combines a deferred isAvailable check with the settings-cache path and its fallback value.
     */
    public final e0.b.e<Boolean> observeAvailability() {
        e0.b.t<Boolean> isAvailableCheck = e0.b.t.b(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return isAvailable();
            }
        });

        RemoteControlCapabilities capabilities = this.capabilities;
        RemoteControlCapabilityRepository capabilityRepository = capabilities.remoteControlCapabilityRepository;
        e0.b.t settingsCheck = capabilityRepository.settingsCache.getSettings().e(OptionExtractor.instance).b(new AlviRoSetter(capabilityRepository));
        g.a(settingsCheck, "settingsCache.settings\n …ableAlviRo = it }");

        e0.b.t isAvailableWithRemoteControlCheck = settingsCheck.e(new RemoteControlEnabledMapper<>(capabilities));
        g.a(isAvailableWithRemoteControlCheck, "remoteControlCapabilityR…AlviRoSupported }");

        // isAvailable() here runs right away, when observeAvailability is called, unlike the
        // Callable above, which runs each time it is invoked.
        e0.b.t isAvailableWithFallback = isAvailableWithRemoteControlCheck.a(Boolean.valueOf(isAvailable()));
        g.a(isAvailableWithFallback, "fitnessAvailabilityRepos…orReturnItem(isAvailable)");

        e0.b.e<Boolean> result = isAvailableCheck.a(isAvailableWithFallback);
        g.a(result, "Single.fromCallable { is…rgeWith(isAvailableCheck)");

        return result;
    }
}
