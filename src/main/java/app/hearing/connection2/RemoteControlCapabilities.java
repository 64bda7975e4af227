/*
 * Bundles three collaborators into one holder whose final fields are set once in the constructor.
 * Each constructor argument is checked under the name of the field it fills.
 */
package app.hearing.connection2;

import c.a.cache.CachePreferences;
import app.zenlelix.AvailabilityChecker;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import g0.j.b.g;

/**
 * Groups the three collaborators that remote-control decisions read. RemoteControlEnabledMapper
 * reads zenleLixProvider from here, so this field must stay public.
 */
public final class RemoteControlCapabilities {
    public final CachePreferences ccsDataRepository;
    public final AvailabilityChecker zenleLixProvider;
    public final RemoteControlCapabilityRepository remoteControlCapabilityRepository;

    /**
     * The cachePreferences argument is checked under the label ccsDataRepository, matching the
     * field that stores it.
     */
    public RemoteControlCapabilities(CachePreferences cachePreferences, AvailabilityChecker zenleLixProvider, RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        g.d(cachePreferences, "ccsDataRepository");
        g.d(zenleLixProvider, "zenleLixProvider");
        g.d(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        this.ccsDataRepository = cachePreferences;
        this.zenleLixProvider = zenleLixProvider;
        this.remoteControlCapabilityRepository = remoteControlCapabilityRepository;
    }
}
