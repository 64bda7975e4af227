/*
 * Analytics event named ScanningTimeTooLong that carries one nullable Integer, serialized as Time;
 * equality and hashing follow that value.
 */
package app.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScanningTimeTooLongEvent extends BaseAnalyticsEvent {

    /* Fields */

    @SerializedName("Time")
    public final Integer time;

    /* Constructors */

    public ScanningTimeTooLongEvent(Integer time) {
        super("ScanningTimeTooLong", "1.0");

        // Stored without a null check, so time may be null.
        this.time = time;
    }

    /* Equality */

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ScanningTimeTooLongEvent) {
            // areEqual makes two null times equal.
            return Intrinsics.areEqual(this.time, ((ScanningTimeTooLongEvent) other).time);
        } else {
            return false;
        }
    }

    public int hashCode() {
        Integer time = this.time;
        // An Integer hashes to its own value, so time 12 hashes to 12, and null hashes to 0.
        return (time != null) ? time.hashCode() : 0;
    }

    /* Overrides */

    public String toString() {
        return "ScanningTimeTooLongEvent(time=" + this.time + ")";
    }
}
