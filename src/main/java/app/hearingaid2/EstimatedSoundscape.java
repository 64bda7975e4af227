/*
 * Holds a named soundscape as three series of estimates: integer levels, double signal-to-noise
 * ratios and integer noise levels. The name goes to the Soundscape base, and the three lists are
 * stored as the given references.
 */
package app.hearingaid2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

import java.util.List;

public final class EstimatedSoundscape extends Soundscape {
  
  public final List<Integer> levelEstimates;
  public final List<Double> signalToNoiseRatioEstimates;
  public final List<Integer> noiseLevelEstimates;
  
  /**
   * Each argument is passed to Intrinsics.d before the lists are stored; the marker given to the
   * base constructor is null and unused there.
   */
  public EstimatedSoundscape(String soundscapeName, List<Integer> levelEstimatesdBSPL, List<Double> signalToNoiseRatioEstimatesdBSPL, List<Integer> noiseLevelEstimatesdBSPL) {
    super(soundscapeName, (DefaultConstructorMarker) null);
    Intrinsics.d(soundscapeName, "soundscapeName");
    Intrinsics.d(levelEstimatesdBSPL, "levelEstimatesdBSPL");
    Intrinsics.d(signalToNoiseRatioEstimatesdBSPL, "signalToNoiseRatioEstimatesdBSPL");
    Intrinsics.d(noiseLevelEstimatesdBSPL, "noiseLevelEstimatesdBSPL");
    this.levelEstimates = levelEstimatesdBSPL;
    this.signalToNoiseRatioEstimates = signalToNoiseRatioEstimatesdBSPL;
    this.noiseLevelEstimates = noiseLevelEstimatesdBSPL;
  }
}
