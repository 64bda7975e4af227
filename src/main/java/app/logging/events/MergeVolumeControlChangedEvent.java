/*
 * Analytics event recording a volume type and whether it is merged, with equals, hashCode and
 * toString built from both fields.
 */
package app.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.logging.events.VolumeType;
import kotlin.jvm.internal.Intrinsics;

public final class MergeVolumeControlChangedEvent extends BaseAnalyticsEvent {

    /**
     * Serialized under the key VolumeType; never null after construction.
     */
    @SerializedName("VolumeType")
    public final VolumeType volumeType;

    @SerializedName("IsMerged")
    public final boolean isMerged;

    /* Constructors */

    public MergeVolumeControlChangedEvent(VolumeType volumeType, boolean isMerged) {
        super("MergeVolumeControlChanged", "1.0");

        Intrinsics.checkNotNullParameter(volumeType, "volumeType");

        this.volumeType = volumeType;
        this.isMerged = isMerged;
    }

    /* Equality */

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MergeVolumeControlChangedEvent) {

            MergeVolumeControlChangedEvent e = (MergeVolumeControlChangedEvent) other;

            return Intrinsics.areEqual(this.volumeType, e.volumeType) &&
                    this.isMerged == e.isMerged;
        } else {
            return false;
        }
    }

    public int hashCode() {

        VolumeType volumeType = this.volumeType;

        // Example: a volumeType hashing to 5 with isMerged true gives 31*5 + 1 = 156, and with
        // isMerged false gives 155.
        final int hash = 31 * ((volumeType != null) ? volumeType.hashCode() : 0);
        final boolean b = this.isMerged;

        return hash + (b ? 1 : 0);
    }

    /* Overrides */

    public String toString() {
        return "MergeVolumeControlChangedEvent(volumeType=" + this.volumeType + ", isMerged=" + this.isMerged + ")";
    }
}
