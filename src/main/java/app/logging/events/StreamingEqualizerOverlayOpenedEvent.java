/*
 * Analytics event named StreamingEqualizerOverlayOpened that carries a required ProgramId string,
 * which alone drives equals, hashCode and toString.
 */
package app.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingEqualizerOverlayOpenedEvent extends BaseAnalyticsEvent {

    /* Fields */

    @SerializedName("ProgramId")
    public final String programId;

    public StreamingEqualizerOverlayOpenedEvent(String programId) {
        super("StreamingEqualizerOverlayOpened", "1.0");

        // A null id is rejected before it is stored.
        Intrinsics.checkNotNullParameter(programId, "programId");

        this.programId = programId;
    }

    /* Equality */

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof StreamingEqualizerOverlayOpenedEvent) {
            return Intrinsics.areEqual(this.programId, ((StreamingEqualizerOverlayOpenedEvent) other).programId);
        } else {
            return false;
        }
    }

    public int hashCode() {
        String programId = this.programId;
        // This is the id string's own hash, so events with equal ids hash alike; the null branch
        // cannot be reached after construction.
        return (programId != null) ? programId.hashCode() : 0;
    }

    /* Overrides */

    public String toString() {
        return "StreamingEqualizerOverlayOpenedEvent(programId=" + this.programId + ")";
    }
}
