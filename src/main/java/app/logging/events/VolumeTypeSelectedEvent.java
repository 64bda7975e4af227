/*
 * Analytics event recording the selected VolumeType; the type is required and is the only input to
 * equals, hashCode and toString.
 */
package app.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.logging.events.VolumeType;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeTypeSelectedEvent extends BaseAnalyticsEvent {

    /* Fields */

    @SerializedName("VolumeType")
    public final VolumeType volumeType;

    /* Constructors */

    public VolumeTypeSelectedEvent(VolumeType volumeType) {
        super("VolumeTypeSelected", "1.0");

        // A null type is rejected before it is stored.
        Intrinsics.checkNotNullParameter(volumeType, "volumeType");

        this.volumeType = volumeType;
    }

    /* Equality */

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof VolumeTypeSelectedEvent) {
            return Intrinsics.areEqual(this.volumeType, ((VolumeTypeSelectedEvent) other).volumeType);
        } else {
            return false;
        }
    }

    public int hashCode() {
        VolumeType volumeType = this.volumeType;
        // This is the volume type's own hash; the 0 branch cannot be reached after the
        // constructor's check.
        return (volumeType != null) ? volumeType.hashCode() : 0;
    }

    /* Overrides */

    public String toString() {
        return "VolumeTypeSelectedEvent(volumeType=" + this.volumeType + ")";
    }
}
