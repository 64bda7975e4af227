package app.ifttt.support;

import c.a.cache.CachePreferences;

import app.zenlelix.AvailabilityChecker;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import g0.j.b.Intrinsics;

/**
 * A repository that provides information about availability of the IFTTT feature.
 *
 * @param ccsDataRepository Holds the preference with the IFTTT disable flag.
 * @param zenleLixProvider A provider of feature availability.
 */
public final class IftttAvailabilityRepository {
    /**
     * Holds the ifttt_feature_disable flag read by isAvailable().
     */
    public final CachePreferences ccsData;
    public final AvailabilityChecker zenleLix;

    /**
     * IftttAvailabilityCheck uses this to fetch the remote settings.
     */
    public final RemoteControlCapabilityRepository remoteControl;

    public IftttAvailabilityRepository(CachePreferences ccsDataRepository,
                                       AvailabilityChecker zenleLixProvider,
                                       RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        Intrinsics.d(ccsDataRepository, "ccsDataRepository");
        Intrinsics.d(zenleLixProvider, "zenleLixProvider");
        Intrinsics.d(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        this.ccsData = ccsDataRepository;
        this.zenleLix = zenleLixProvider;
        this.remoteControl = remoteControlCapabilityRepository;
    }

    /**
     * A missing ifttt_feature_disable key counts as not disabled, so availability then depends
     * only on Play services readiness. Both conditions must hold.
     */
    public final boolean isAvailable() {
        return !this.ccsData.preferences.getBoolean("ifttt_feature_disable", false)
                && this.zenleLix.isPlayServicesReady();
    }

}
