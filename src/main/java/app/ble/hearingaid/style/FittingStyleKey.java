/*
 * Immutable value key made of an audiological style, a hearing aid style and two flags. equals and
 * hashCode both cover all four fields, so keys built from the same values match each other in
 * hash-based maps and sets.
 */
package app.ble.hearingaid.style;

import com.telvotro.ble.domain.AudiologicalStyle;
import com.telvotro.ble.domain.HearingAidStyle;

import java.util.Objects;

public class FittingStyleKey {
    public final AudiologicalStyle audiologicalStyle;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final HearingAidStyle hearingAidStyle;

    /**
     * Leaves both styles null and both flags false, so isMakeAudibleSupported returns false and
     * getStyleName returns an empty string.
     */
    public FittingStyleKey() {
        this.audiologicalStyle = null;

        this.hearingAidStyle = null;
        this.firstFlag = false;
        this.secondFlag = false;
    }

    /** The sound booster (make audible) is offered for hearing aids of a known style. */
    public boolean isMakeAudibleSupported() {
        return audiologicalStyle != null && audiologicalStyle != com.telvotro.ble.domain.AudiologicalStyle.UNKNOWN;
    }

    public String getStyleName() {

        return audiologicalStyle != null ? audiologicalStyle.getStyleName() : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class rather than instanceof, so an instance of a subclass never
        // equals a plain key.
        if (o == null || FittingStyleKey.class != o.getClass()) return false;
        FittingStyleKey that = (FittingStyleKey) o;
        return audiologicalStyle == that.audiologicalStyle &&
                hearingAidStyle == that.hearingAidStyle &&
                firstFlag == that.firstFlag &&
                secondFlag == that.secondFlag;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys always produce the same
        // hash.
        return Objects.hash(audiologicalStyle, hearingAidStyle, firstFlag, secondFlag);
    }

    public FittingStyleKey(AudiologicalStyle audiologicalStyle, HearingAidStyle hearingAidStyle, boolean firstFlag, boolean secondFlag) {
        this.audiologicalStyle = audiologicalStyle;
        this.hearingAidStyle = hearingAidStyle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
