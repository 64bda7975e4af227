/*
 * Holds the bass, mid and treble slider positions of an equalizer as one immutable value that
 * compares field by field. DEFAULT sets all three bands to SliderProgress.DEFAULT_VALUE.
 */
package c.a.a1.x.equalizer;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class BandAttenuationViewEntity {
    public static final BandAttenuationViewEntity Companion = null;
    /**
     * All three bands share one DEFAULT_VALUE instance, which works because SliderProgress keeps
     * only a final int and its equals compares that int.
     */
    public static final BandAttenuationViewEntity DEFAULT = new BandAttenuationViewEntity(SliderProgress.DEFAULT_VALUE, SliderProgress.DEFAULT_VALUE, SliderProgress.DEFAULT_VALUE);

    public final SliderProgress bassProgress;
    public final SliderProgress midProgress;
    public final SliderProgress trebleProgress;

    public BandAttenuationViewEntity(SliderProgress bass, SliderProgress mid, SliderProgress treble) {
        this.bassProgress = bass;
        this.midProgress = mid;
        this.trebleProgress = treble;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BandAttenuationViewEntity) {
                BandAttenuationViewEntity other = (BandAttenuationViewEntity) obj;
                // Intrinsics.areEqual accepts null on either side, so two entities whose bands are
                // both null in the same place still compare equal.
                if (Intrinsics.areEqual(this.bassProgress, other.bassProgress) && Intrinsics.areEqual(this.midProgress, other.midProgress) && Intrinsics.areEqual(this.trebleProgress, other.trebleProgress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SliderProgress bass = this.bassProgress;
        // A null band hashes as 0, and the rest is the 31-based fold ((bass*31)+mid)*31+treble, so
        // entities that are equal also give equal hashes.
        int hashCode = (bass != null ? bass.hashCode() : 0) * 31;
        SliderProgress mid = this.midProgress;
        hashCode = (hashCode + (mid != null ? mid.hashCode() : 0)) * 31;
        SliderProgress treble = this.trebleProgress;
        return hashCode + (treble != null ? treble.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Helpers.stringBuilder("BandAttenuationViewEntity(bassProgress=").append(this.bassProgress).append(", midProgress=").append(this.midProgress)
                .append(", trebleProgress=").append(this.trebleProgress).append(")").toString();
    }
}
