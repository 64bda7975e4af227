/*
 * Pairs a VolumeEntity with a VolumeRange, both passed to Intrinsics.d in the constructor.
 * Equality and hashing combine the two parts, so two instances match when their volume and their
 * range each compare equal.
 */
package app.hearingaid2;

import app.hearingaid.VolumeEntity;
import g0.j.b.Intrinsics;

public final class VolumeAndRange {
  public final VolumeEntity volume;
  public final VolumeRange range;
  
  public VolumeAndRange(VolumeEntity volume, VolumeRange range) {
    Intrinsics.d(volume, "volume");
    Intrinsics.d(range, "range");
    this.volume = volume;
    this.range = range;
  }
  
  
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof VolumeAndRange) {
        if (Intrinsics.areEqual(volume, ((VolumeAndRange) other).volume) && Intrinsics.areEqual(range, ((VolumeAndRange) other).range)) {
          return true;
        }
      }
      
      return false;
    }
    
    return true;
  }
  
  public int hashCode() {
    VolumeEntity volumeEntity = volume;
    // The hash is the volume's hash * 31 + the range's hash, with 0 for a null part. For example,
    // a range (2, 8) contributes 2 * 31 + 8 = 70.
    int result = (volumeEntity != null ? volumeEntity.hashCode() : 0) * 31;
    VolumeRange volumeRange = range;
    return result + (volumeRange != null ? volumeRange.hashCode() : 0);
  }
  
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("VolumeAndRange(volume=").append(volume).append(", range=").append(range).append(")");
    return builder.toString();
  }
}
