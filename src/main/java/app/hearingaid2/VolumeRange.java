/*
 * An immutable pair of integer volume limits with value equality; adjust brings a volume inside
 * them.
 */
package app.hearingaid2;

public final class VolumeRange {
  public final int minimumVolume;
  public final int maximumVolume;
  
  public VolumeRange(int minimumVolume, int maximumVolume) {
    this.minimumVolume = minimumVolume;
    this.maximumVolume = maximumVolume;
  }
  
  
  /** The volume brought into this range: below the minimum gives the minimum, above the maximum the maximum. */
  public int adjust(int volume) {
    // The inner min applies the upper limit first, then the outer max applies the lower. With
    // limits 2 and 8, adjust(10) gives 8, adjust(-3) gives 2 and adjust(5) gives 5. If
    // minimumVolume exceeds maximumVolume, the result is always minimumVolume.
    return Math.max(minimumVolume, Math.min(maximumVolume, volume));
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof VolumeRange) {
        if (this.minimumVolume == ((VolumeRange) other).minimumVolume && this.maximumVolume == ((VolumeRange) other).maximumVolume) {
          return true;
        }
      }
      
      return false;
    }
    
    return true;
  }
  
  public int hashCode() {
    // For example, (2, 8) hashes to 2 * 31 + 8 = 70.
    return this.minimumVolume * 31 + this.maximumVolume;
  }
  
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("VolumeRangeEntity(minimumVolume=").append(minimumVolume).append(", maximumVolume=").append(maximumVolume).append(")");
    return builder.toString();
  }
}
