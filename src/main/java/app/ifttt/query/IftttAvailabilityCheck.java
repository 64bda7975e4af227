/*
 * Builds a Single that reports whether IFTTT can be used, based on remote-control settings rather
 * than the local preference alone. FeatureOptionExtractor maps the cached settings to a disabled
 * flag. IftttFeatureDisableSetter receives that flag on success. IftttDisabledMapper then turns it
 * into "not disabled and Play services ready". An error anywhere along the chain yields the
 * repository's local isAvailable() result instead.
 */
package app.ifttt.query;

import app.ifttt.support.IftttAvailabilityRepository;
import app.ifttt.support.IftttDisabledMapper;

import app.remotecontrol.settings.FeatureOptionExtractor;
import app.remotecontrol.settings.IftttFeatureDisableSetter;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

/**
 * A use case that checks if the IFTTT feature is available.
 */
public final class IftttAvailabilityCheck {
    public final IftttAvailabilityRepository iftttRepository;

    public final Single<Boolean> observeAvailability() {
        IftttAvailabilityRepository repository = this.iftttRepository;
        RemoteControlCapabilityRepository remoteControl = repository.remoteControl;
        Single disabledFlag = remoteControl.settingsCache.getSettings().map(FeatureOptionExtractor.instance)
                .doOnSuccess(new IftttFeatureDisableSetter(remoteControl));
        Intrinsics.a(disabledFlag, "settingsCache.settings\n \u2026itory.disableIFTTT = it }");
        Single supported = disabledFlag.map(new IftttDisabledMapper<>(repository));
        Intrinsics.a(supported, "remoteControlCapabilityR…ttSupported\n            }");
        // Fall back to the locally known availability on error
        Single<Boolean> availability = supported.onErrorReturnItem(Boolean.valueOf(this.iftttRepository.isAvailable()));
        Intrinsics.a(availability, "iftttAvailabilityReposit…orReturnItem(isAvailable)");
        return availability;
    }

    public IftttAvailabilityCheck(IftttAvailabilityRepository iftttAvailabilityRepository) {
        Intrinsics.d(iftttAvailabilityRepository, "iftttAvailabilityRepository");
        this.iftttRepository = iftttAvailabilityRepository;
    }
}
