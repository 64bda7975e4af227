/*
 * Reports whether a volume can move down or up, together with the VolumeRange in force. The range
 * is passed to Intrinsics.d, and the two flags are stored as given with nothing derived from them.
 */
package app.hearingaid2;

import g0.j.b.Intrinsics;

public final class VolumeRangeStatus {
  
  public final boolean canChangeDown;
  public final boolean canChangeUp;
  public final VolumeRange volumeRange;
  
  public VolumeRangeStatus(boolean canChangeDown, boolean canChangeUp, VolumeRange volumeRange) {
    Intrinsics.d(volumeRange, "volumeRange");
    this.canChangeDown = canChangeDown;
    this.canChangeUp = canChangeUp;
    this.volumeRange = volumeRange;
  }
  
  
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof VolumeRangeStatus) {
        // Both flags must match by == and the ranges through VolumeRange.equals.
        if (this.canChangeDown == ((VolumeRangeStatus) other).canChangeDown && this.canChangeUp == ((VolumeRangeStatus) other).canChangeUp && Intrinsics.areEqual(volumeRange, ((VolumeRangeStatus) other).volumeRange)) {
          return true;
        }
      }
      
      return false;
    }
    
    return true;
  }
  
  public int hashCode() {
    // Each boolean becomes 1 or 0 before the 31-based fold. For example, canChangeDown true,
    // canChangeUp false and range (2, 8) give (1 * 31 + 0) * 31 + 70 = 1031.
    int flag = this.canChangeDown ? 1 : 0;
    int downHash = flag != 0 ? 1 : flag;
    flag = this.canChangeUp ? 1 : 0;
    int upHash = flag != 0 ? 1 : flag;
    VolumeRange range = volumeRange;
    return (downHash * 31 + upHash) * 31 + (range != null ? range.hashCode() : 0);
  }
  
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("VolumeRangeStatus(canChangeDown=").append(canChangeDown).append(", canChangeUp=").append(canChangeUp).append(", volumeRange=").append(volumeRange).append(")");
    return builder.toString();
  }
}
