/*
 * Analytics event named NotificationPermissionChanged that carries one flag, whether the
 * permission is granted.
 */
package app.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

public final class NotificationPermissionChangedEvent extends BaseAnalyticsEvent {

    /* Fields */

    @SerializedName("IsPermissionGranted")
    public final boolean isPermissionGranted;

    /* Constructors */

    public NotificationPermissionChangedEvent(boolean isPermissionGranted) {
        super("NotificationPermissionChanged", "1.0");

        this.isPermissionGranted = isPermissionGranted;
    }

    /* Equality */

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NotificationPermissionChangedEvent) {
            // Only the flag is compared, so any two events with the same value are equal.
            return this.isPermissionGranted == ((NotificationPermissionChangedEvent) other).isPermissionGranted;
        } else {
            return false;
        }
    }

    public int hashCode() {
        final boolean b = this.isPermissionGranted;
        // Granted hashes to 1 and not granted to 0; the two hash values match the two equality
        // classes.
        return b ? 1 : 0;
    }

    /* Overrides */

    public String toString() {
        return "NotificationPermissionChangedEvent(isPermissionGranted=" + this.isPermissionGranted + ")";
    }
}
