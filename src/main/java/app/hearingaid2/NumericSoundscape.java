/*
 * Holds a named soundscape as eight level statistics: minimum, maximum, mean, range, lower and
 * upper bound, midpoint and spread. The constructor derives nothing and does not test relations
 * such as minimumLevel <= maximumLevel, so callers must supply consistent values.
 */
package app.hearingaid2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public final class NumericSoundscape extends Soundscape {
  public final double minimumLevel;
  public final double maximumLevel;
  public final double meanLevel;
  public final double rangeLevel;
  public final double lowerBound;
  public final double upperBound;
  public final double midpoint;
  public final double spread;
  
  public NumericSoundscape(String soundscapeName, double minimumLevel, double maximumLevel, double meanLevel, double rangeLevel, double lowerBound, double upperBound, double midpoint, double spread) {
    super(soundscapeName, (DefaultConstructorMarker) null);
    Intrinsics.d(soundscapeName, "soundscapeName");
    this.minimumLevel = minimumLevel;
    this.maximumLevel = maximumLevel;
    this.meanLevel = meanLevel;
    this.rangeLevel = rangeLevel;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.midpoint = midpoint;
    this.spread = spread;
  }
}
