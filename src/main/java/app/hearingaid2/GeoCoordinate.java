/*
 * An immutable latitude/longitude pair with value equality and a shared ORIGIN at (0.0, 0.0); the
 * Companion holder has no members.
 */
package app.hearingaid2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GeoCoordinate {
  
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  
  public static final GeoCoordinate ORIGIN = new GeoCoordinate(0.0D, 0.0D);
  public final double latitude;
  public final double longitude;
  
  public GeoCoordinate(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
  
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof GeoCoordinate) {
        // Double.compare makes NaN equal NaN and keeps 0.0 apart from -0.0, matching the bit
        // patterns hashed below.
        if (Double.compare(this.latitude, ((GeoCoordinate) other).latitude) == 0
          && Double.compare(this.longitude, ((GeoCoordinate) other).longitude) == 0) {
          return true;
        }
      }
      
      return false;
    }
    
    return true;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
  
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GeoLocation(latitude=").append(latitude).append(", longitude=").append(longitude)
      .append(")");
    return builder.toString();
  }
  
  public int hashCode() {
    // Each double's 64 bits are folded to 32 by XOR of the high and low halves, then combined as
    // latitude * 31 + longitude; ORIGIN's all-zero bits hash to 0.
    long bits = Double.doubleToLongBits(this.latitude);
    int result = (int) (bits ^ bits >>> 32);
    bits = Double.doubleToLongBits(this.longitude);
    return result * 31 + (int) (bits ^ bits >>> 32);
  }
  
}
