/*
 * Describes a named soundscape through float signal-to-noise and noise-level series, optional
 * bounds and midpoint, and an optional FeedbackManagerDescriptor that nests two value classes.
 * FeedbackManagerDescriptor pairs an OnlineFeedbackManagerDescriptor (mean, max and a frequency)
 * with a FeedbackPathsDescriptor (two maxima, each with a frequency). The three nested classes are
 * immutable values whose equals, hashCode and toString each cover every field. Two descriptors
 * built from the same numbers are therefore interchangeable in comparisons and as hash keys.
 */
package app.hearingaid2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

import java.util.List;

public final class FeedbackSoundscape extends Soundscape {
  
  public final List<Float> signalToNoiseRatioEstimates;
  public final List<Float> noiseLevelEstimates;
  /**
   * lowerBound, upperBound and midpoint are boxed and are not passed to any check, so any of them
   * may be null; readers must handle that before unboxing.
   */
  public final Float lowerBound;
  public final Float upperBound;
  public final Float midpoint;
  /**
   * May also be null, since unlike the two lists it goes through no check in the constructor.
   */
  public final FeedbackManagerDescriptor feedbackManager;
  
  public FeedbackSoundscape(String soundscapeName, List<Float> signalToNoiseRatioEstimatesdBSPL, List<Float> noiseLevelEstimatesdBSPL, Float lowerBound, Float upperBound, Float midpoint, FeedbackManagerDescriptor feedbackManager) {
    super(soundscapeName, (DefaultConstructorMarker) null);
    Intrinsics.d(soundscapeName, "soundscapeName");
    Intrinsics.d(signalToNoiseRatioEstimatesdBSPL, "signalToNoiseRatioEstimatesdBSPL");
    Intrinsics.d(noiseLevelEstimatesdBSPL, "noiseLevelEstimatesdBSPL");
    this.signalToNoiseRatioEstimates = signalToNoiseRatioEstimatesdBSPL;
    this.noiseLevelEstimates = noiseLevelEstimatesdBSPL;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.midpoint = midpoint;
    this.feedbackManager = feedbackManager;
  }
  
  public static final class FeedbackManagerDescriptor {
    public final OnlineFeedbackManagerDescriptor ofbmDescriptor;
    public final FeedbackPathsDescriptor feedbackPathsDescriptor;
    
    public FeedbackManagerDescriptor(OnlineFeedbackManagerDescriptor ofbmDescriptor, FeedbackPathsDescriptor feedbackPathsDescriptor) {
      Intrinsics.d(ofbmDescriptor, "ofbmDescriptor");
      Intrinsics.d(feedbackPathsDescriptor, "feedbackPathsDescriptor");
      this.ofbmDescriptor = ofbmDescriptor;
      this.feedbackPathsDescriptor = feedbackPathsDescriptor;
    }
    
    /**
     * The same reference returns true at once. Otherwise other must be a FeedbackManagerDescriptor
     * whose two parts compare equal through Intrinsics.areEqual, which in turn relies on the
     * nested classes' own equals.
     */
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof FeedbackManagerDescriptor) {
          if (Intrinsics.areEqual(ofbmDescriptor, ((FeedbackManagerDescriptor) other).ofbmDescriptor) && Intrinsics.areEqual(feedbackPathsDescriptor, ((FeedbackManagerDescriptor) other).feedbackPathsDescriptor)) {
            return true;
          }
        }
        
        return false;
      }
      
      return true;
    }
    
    /**
     * Combines the two part hashes as first * 31 + second, with 0 standing for a null part, which
     * keeps it in step with equals.
     */
    public int hashCode() {
      OnlineFeedbackManagerDescriptor onlineDescriptor = ofbmDescriptor;
      int result = (onlineDescriptor != null ? onlineDescriptor.hashCode() : 0) * 31;
      FeedbackPathsDescriptor pathsDescriptor = feedbackPathsDescriptor;
      return result + (pathsDescriptor != null ? pathsDescriptor.hashCode() : 0);
    }
    
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FeedbackManagerDescriptor(ofbmDescriptor=").append(ofbmDescriptor).append(", feedbackPathsDescriptor=").append(feedbackPathsDescriptor).append(")");
      return builder.toString();
    }
  }
  
  public static final class OnlineFeedbackManagerDescriptor {
    public final float mean;
    public final float max;
    public final int maxFrequency;
    
    public OnlineFeedbackManagerDescriptor(float mean, float max, int maxFrequency) {
      this.mean = mean;
      this.max = max;
      this.maxFrequency = maxFrequency;
    }
    
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof OnlineFeedbackManagerDescriptor) {
          // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
          // This matches the floatToIntBits values hashed below, so equal objects get equal
          // hashes.
          if (Float.compare(this.mean, ((OnlineFeedbackManagerDescriptor) other).mean) == 0 && Float.compare(this.max, ((OnlineFeedbackManagerDescriptor) other).max) == 0 && this.maxFrequency == ((OnlineFeedbackManagerDescriptor) other).maxFrequency) {
            return true;
          }
        }
        
        return false;
      }
      
      return true;
    }
    
    public int hashCode() {
      // Folds the fields in declaration order with factor 31. For example, mean 0.0f, max 0.0f and
      // maxFrequency 5 give (0 * 31 + 0) * 31 + 5 = 5.
      return (Float.floatToIntBits(this.mean) * 31 + Float.floatToIntBits(this.max)) * 31 + this.maxFrequency;
    }
    
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OnlineFeedbackManagerDescriptor(mean=").append(mean).append(", max=").append(max).append(", maxFrequency=").append(maxFrequency).append(")");
      return builder.toString();
    }
  }
  
  public static final class FeedbackPathsDescriptor {
    public final float maxF1;
    public final int maxF1Frequency;
    public final float maxF2;
    public final int maxF2Frequency;
    
    public FeedbackPathsDescriptor(float maxF1, int maxF1Frequency, float maxF2, int maxF2Frequency) {
      this.maxF1 = maxF1;
      this.maxF1Frequency = maxF1Frequency;
      this.maxF2 = maxF2;
      this.maxF2Frequency = maxF2Frequency;
    }
    
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof FeedbackPathsDescriptor) {
          // All four fields must match, the floats through Float.compare and the frequencies by
          // ==.
          if (Float.compare(this.maxF1, ((FeedbackPathsDescriptor) other).maxF1) == 0 && this.maxF1Frequency == ((FeedbackPathsDescriptor) other).maxF1Frequency && Float.compare(this.maxF2, ((FeedbackPathsDescriptor) other).maxF2) == 0 && this.maxF2Frequency == ((FeedbackPathsDescriptor) other).maxF2Frequency) {
            return true;
          }
        }
        
        return false;
      }
      
      return true;
    }
    
    public int hashCode() {
      // Uses the same 31-based fold over maxF1, maxF1Frequency, maxF2 and maxF2Frequency in that
      // order. For example, both floats 0.0f with frequencies 1 and 2 give ((0 * 31 + 1) * 31 + 0)
      // * 31 + 2 = 963.
      return ((Float.floatToIntBits(this.maxF1) * 31 + this.maxF1Frequency) * 31 + Float.floatToIntBits(this.maxF2)) * 31 + this.maxF2Frequency;
    }
    
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FeedbackPathsDescriptor(maxF1=").append(maxF1).append(", maxF1Frequency=").append(maxF1Frequency).append(", maxF2=").append(maxF2).append(", maxF2Frequency=").append(maxF2Frequency).append(")");
      return builder.toString();
    }
  }
}
