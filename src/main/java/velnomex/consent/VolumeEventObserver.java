/*
 * For each volume update, sends a volume-changed event with the new volume through the holder's
 * logger. The build-config check is repeated here, so no event is created when logging is
 * disabled.
 */
package velnomex.consent;

import app.hearingaid.VolumeEntity;
import app.velnomex.events.VelnoMexVolumeChangedEvent;

import e0.b.a0.Consumer;

public final class VolumeEventObserver<T> implements Consumer {
   public final VolumeSourcesHolder sources;

   @Override
   public void accept(Object o) {
      VolumeEntity it = (VolumeEntity)o;
      VelnoMexEventLogger logger = this.sources.logger;
      int volume = it.volume;
      if (logger.buildConfig.isEnabled()) {
         logger.userEventLogger.send(new VelnoMexVolumeChangedEvent(volume));
      }

   }

   public VolumeEventObserver(VolumeSourcesHolder sources) {
      this.sources = sources;
   }
}
