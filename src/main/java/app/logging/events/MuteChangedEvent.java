/*
 * Analytics event recording a volume type, a mute flag and the AnalyticsDevice it concerns.
 * getDevice returns that device for the AnalyticsEvent parent, and equals, hashCode and toString
 * cover all three fields.
 */
package app.logging.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.logging.events.VolumeType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mute Changed Event.
 *
 */
public final class MuteChangedEvent extends AnalyticsEvent {

    /* Fields */

    @SerializedName("VolumeType")
    public final VolumeType volumeType;

    @SerializedName("IsMuted")
    public final boolean isMuted;

    @FieldMarker
    public final AnalyticsDevice device;

    /* Constructors */

    public MuteChangedEvent(VolumeType volumeType, boolean isMuted, AnalyticsDevice device) {
        super("MuteChanged", "1.0");

        // Rejects a null volumeType or device; isMuted is primitive and needs no check.
        Intrinsics.checkNotNullParameter(volumeType, "volumeType");
        Intrinsics.checkNotNullParameter(device, "device");

        this.volumeType = volumeType;
        this.isMuted = isMuted;
        this.device = device;
    }

    /* Getters */

    @Override
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    /* Equality */

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MuteChangedEvent) {

            MuteChangedEvent e = (MuteChangedEvent) other;

            // Fields are compared in order volumeType, isMuted, device; the first difference
            // returns false.
            return Intrinsics.areEqual(this.volumeType, e.volumeType) &&
                    this.isMuted == e.isMuted &&
                    Intrinsics.areEqual(this.device, e.device);

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {

        // Example: volumeType hash 5, isMuted true and device hash 7 give (5*31 + 1)*31 + 7 =
        // 4843.
        int a = (this.volumeType != null ? this.volumeType.hashCode() : 0) * 31;
        final boolean b = this.isMuted;
        a = ((a + (b ? 1 : 0)) * 31);

        AnalyticsDevice device = this.device;
        return a + (device != null ? device.hashCode() : 0);
    }

    /* Overrides */

    @Override
    public String toString() {
        return "MuteChangedEvent(volumeType=" + this.volumeType + ", isMuted=" + this.isMuted + ", device=" + this.device + ")";
    }
}
