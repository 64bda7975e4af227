/*
 * Keeps the volume flows together with the logger that VolumeEventObserver reads. The array
 * reference is stored as given, not copied.
 */
package velnomex.consent;

import app.hearingaid.VolumeEntity;

import io.reactivex.Flowable;

import g0.j.b.Intrinsics;

public final class VolumeSourcesHolder {
   public final Flowable<VolumeEntity>[] volumeSources;
   public final VelnoMexEventLogger logger;

   public VolumeSourcesHolder(Flowable<VolumeEntity>[] volumeSources, VelnoMexEventLogger velnoMexUserEventLogger) {
      Intrinsics.d(volumeSources, "volumeSources");
      Intrinsics.d(velnoMexUserEventLogger, "velnoMexUserEventLogger");
      this.volumeSources = volumeSources;
      this.logger = velnoMexUserEventLogger;
   }
}
