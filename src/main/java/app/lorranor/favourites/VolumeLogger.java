/*
 * Builds a verbose message about a device's volume and picks the wording by index: 0 for a newly
 * reported volume and 1 for one that has passed the initialization wait.
 */
package app.lorranor.favourites;

import app.hearingaid.VolumeEntity;
import app.hearingaid2.Device;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeLogger<T> implements Consumer<VolumeEntity> {
   public final Object owner;
   public final int index;

   @Override
   public final void accept(VolumeEntity it) {
      switch(index) {
         case 0: {
            Intrinsics.checkParameterIsNotNull("New " + it + ", for " + (Device)owner, "verbose");
            break;
         }
         case 1: {
            Intrinsics.checkParameterIsNotNull(it + " after should , for " + (Device)owner, "verbose");
            break;
         }
         default:
            // Any index other than 0 or 1 throws NullPointerException; the owner must be a Device
            // or the cast fails.
            throw null;
      }
   }

   public VolumeLogger(int index, Object owner) {
      super();
      this.index = index;
      this.owner = owner;
   }
}
