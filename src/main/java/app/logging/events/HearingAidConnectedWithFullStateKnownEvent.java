/*
 * Immutable analytics event describing a connected hearing aid: five strings (software revision,
 * firmware version, style, model, brand), four program counts and an AnalyticsDevice. The
 * @SerializedName annotations give Gson the JSON keys; device is tagged @FieldMarker instead and
 * is returned by getDevice. equals, hashCode and toString all cover the same ten fields, so equal
 * events always hash alike and the class can serve as a hash key.
 */
package app.logging.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * The AnalyticsEvent parent declares getDevice, which this class answers from the device field.
 */
public final class HearingAidConnectedWithFullStateKnownEvent extends AnalyticsEvent {

    @SerializedName("SoftwareRevision")
    public final String softwareRevision;

    @SerializedName("FirmwareVersion")
    public final String firmwareVersion;

    @SerializedName("HearingAidStyle")
    public final String hearingAidStyle;

    @SerializedName("HearingAidModel")
    public final String hearingAidModel;

    @SerializedName("HearingAidBrand")
    public final String hearingAidBrand;

    /**
     * The counts are plain ints with no range check; the constructor stores negative values as
     * given.
     */
    @SerializedName("NumberOfPrograms")
    public final int numberOfPrograms;

    /**
     * The per-kind counts are separate fields; nothing here checks that they sum to
     * numberOfPrograms.
     */
    @SerializedName("NumberOfSysaZoPrograms")
    public final int numberOfSysaZoPrograms;

    @SerializedName("NumberOfLorranorPrograms")
    public final int numberOfLorranorPrograms;

    @SerializedName("NumberOfRegularPrograms")
    public final int numberOfRegularPrograms;

    @FieldMarker
    public final AnalyticsDevice device;

    /* Constructors */

    public HearingAidConnectedWithFullStateKnownEvent(String softwareRevision, String firmwareVersion, String hearingAidStyle, String hearingAidModel, String hearingAidBrand, int numberOfPrograms, int numberOfSysaZoPrograms, int numberOfLorranorPrograms, int numberOfRegularPrograms, AnalyticsDevice device) {
        // Java requires the super call first, so the event name and "1.0" go to the parent before
        // any argument is checked.
        super("HearingAidConnectedWithFullStateKnown", "1.0");

        // Every reference argument is rejected if null; the int counts need no check.
        Intrinsics.checkNotNullParameter(softwareRevision, "softwareRevision");
        Intrinsics.checkNotNullParameter(firmwareVersion, "firmwareVersion");
        Intrinsics.checkNotNullParameter(hearingAidStyle, "hearingAidStyle");
        Intrinsics.checkNotNullParameter(hearingAidModel, "hearingAidModel");
        Intrinsics.checkNotNullParameter(hearingAidBrand, "hearingAidBrand");
        Intrinsics.checkNotNullParameter(device, "device");

        this.softwareRevision = softwareRevision;
        this.firmwareVersion = firmwareVersion;
        this.hearingAidStyle = hearingAidStyle;
        this.hearingAidModel = hearingAidModel;
        this.hearingAidBrand = hearingAidBrand;
        this.numberOfPrograms = numberOfPrograms;
        this.numberOfSysaZoPrograms = numberOfSysaZoPrograms;
        this.numberOfLorranorPrograms = numberOfLorranorPrograms;
        this.numberOfRegularPrograms = numberOfRegularPrograms;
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
        // The identity check skips the ten field comparisons when an event is compared with
        // itself.
        if (this == other) {
            return true;
        } else if (other instanceof HearingAidConnectedWithFullStateKnownEvent) {

            // The class is final, so instanceof matches exactly this type and equality stays
            // symmetric.
            HearingAidConnectedWithFullStateKnownEvent e = (HearingAidConnectedWithFullStateKnownEvent) other;

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the ints
            // compare with ==; the first mismatch ends the chain.
            return Intrinsics.areEqual(this.softwareRevision, e.softwareRevision) &&
                    Intrinsics.areEqual(this.firmwareVersion, e.firmwareVersion) &&
                    Intrinsics.areEqual(this.hearingAidStyle, e.hearingAidStyle) &&
                    Intrinsics.areEqual(this.hearingAidModel, e.hearingAidModel) &&
                    Intrinsics.areEqual(this.hearingAidBrand, e.hearingAidBrand) &&
                    this.numberOfPrograms == e.numberOfPrograms &&
                    this.numberOfSysaZoPrograms == e.numberOfSysaZoPrograms &&
                    this.numberOfLorranorPrograms == e.numberOfLorranorPrograms &&
                    this.numberOfRegularPrograms == e.numberOfRegularPrograms &&
                    Intrinsics.areEqual(this.device, e.device);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {

        // Each null guard yields 0, although the constructor already rejects null for these
        // fields.
        String str = this.softwareRevision;
        // Polynomial hash with multiplier 31, folded in field order from softwareRevision to
        // device; int overflow wraps silently.
        int a = ((str != null) ? str.hashCode() : 0) * 31;

        str = this.firmwareVersion;
        a = (a + (str != null ? str.hashCode() : 0)) * 31;

        str = this.hearingAidStyle;
        a = (a + (str != null ? str.hashCode() : 0)) * 31;

        str = this.hearingAidModel;
        a = (a + (str != null ? str.hashCode() : 0)) * 31;

        str = this.hearingAidBrand;
        // The counts enter linearly: counts 4, 1, 1, 2 contribute 4*923521 + 29791 + 961 + 2*31 =
        // 3724898 to the final hash.
        a = ((((((a + (str != null ? str.hashCode() : 0)) * 31 + this.numberOfPrograms) * 31 + this.numberOfSysaZoPrograms) * 31 + this.numberOfLorranorPrograms) * 31 + this.numberOfRegularPrograms) * 31);

        AnalyticsDevice device = this.device;
        // device is added last, without a further multiply.
        return a + (device != null ? device.hashCode() : 0);
    }

    /* Overrides */

    @Override
    public String toString() {
        // Lists every field, including device through its own toString.
        return "HearingAidConnectedWithFullStateKnownEvent(softwareRevision=" + this.softwareRevision + ", firmwareVersion=" + this.firmwareVersion + ", hearingAidStyle=" + this.hearingAidStyle + ", hearingAidModel=" + this.hearingAidModel + ", hearingAidBrand=" + this.hearingAidBrand + ", numberOfPrograms=" + this.numberOfPrograms + ", numberOfSysaZoPrograms=" + this.numberOfSysaZoPrograms + ", numberOfLorranorPrograms=" + this.numberOfLorranorPrograms + ", numberOfRegularPrograms=" + this.numberOfRegularPrograms + ", device=" + this.device + ")";
    }
}
