package app.analytics.store;

import app.config.sync.GodzillaConfigHolder;

/**
 * This class holds the remote control capability repository.
 *
 * @param remoteControlCapabilityRepository remote control capability repository.
 */
public final class RemoteControlCapabilityHolder {

   public final GodzillaConfigHolder remoteControlCapabilityRepository;

   /**
    * The holder only wraps this reference, set once here, and adds no behaviour of its own.
    */
   public RemoteControlCapabilityHolder(GodzillaConfigHolder remoteControlCapabilityRepository) {
       g0.j.b.g.d(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
       this.remoteControlCapabilityRepository = remoteControlCapabilityRepository;
   }
}
