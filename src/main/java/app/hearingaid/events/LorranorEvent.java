/*
 * Defines immutable value events for the lorranor features of a hearing aid, each one a final
 * nested subclass of LorranorEvent, which in turn extends HearingAidEvent. Every subclass stores a
 * HearingAidInfo plus at most one payload in final fields that its constructor sets once. The
 * payload is an int volume, a LorranorModulation from MakeAudibleCharacteristic, or an int array
 * of band attenuations. Each subclass builds equals, hashCode and toString from those same fields.
 * Instances share no state, and nothing beyond construction is required before use.
 */
package app.hearingaid.events;

import app.ble.hearingaid.HearingAidInfo;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

import java.util.Arrays;

/**
 * Base of the lorranor event family. The marker parameter is never read, and every subclass passes
 * null for it.
 */
public abstract class LorranorEvent extends HearingAidEvent {
    public LorranorEvent(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }

    /**
     * Carries only the hearing aid's info and no mute value, so any two mute events built from
     * equal info compare equal.
     */
    public static final class LorranorMuteEvent extends LorranorEvent {
        public final HearingAidInfo hearingAidData;

        public LorranorMuteEvent(HearingAidInfo hearingAidInfo) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            this.hearingAidData = hearingAidInfo;
        }

        /**
         * Identity returns true at once; otherwise only another LorranorMuteEvent can match, so a
         * range event holding the same info is never equal to this one.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LorranorMuteEvent) && Intrinsics.areEqual(this.hearingAidData, ((LorranorMuteEvent) obj).hearingAidData);
            }
            return true;
        }

        /**
         * The hash is the info's hash alone, or 0 if the field were null, which keeps it in step
         * with equals comparing only that field.
         */
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            if (hearingAidInfo != null) {
                return hearingAidInfo.hashCode();
            }
            return 0;
        }

        public String toString() {
            // The printed label is LorranorMuteChangedEvent rather than the class name, so log
            // searches must use that text.
            StringBuilder builder = new StringBuilder("LorranorMuteChangedEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * A lorranor volume change for one hearing aid. Equality needs matching info and the same
     * integer volume.
     */
    public static final class LorranorVolumeEvent extends LorranorEvent {
        public final HearingAidInfo hearingAidData;
        public final int lorranorVolume;

        public LorranorVolumeEvent(HearingAidInfo hearingAidInfo, int i) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            this.hearingAidData = hearingAidInfo;
            this.lorranorVolume = i;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof LorranorVolumeEvent)) {
                    return false;
                }
                LorranorVolumeEvent lorranorVolumeChangedEvent = (LorranorVolumeEvent) obj;
                if (!Intrinsics.areEqual(this.hearingAidData, lorranorVolumeChangedEvent.hearingAidData) || this.lorranorVolume != lorranorVolumeChangedEvent.lorranorVolume) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Combines the fields as info hash times 31 plus volume; info hash 7 and volume 4 give
         * 7*31+4 = 221, and large values simply wrap in int arithmetic.
         */
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            return ((hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31) + this.lorranorVolume;
        }

        public String toString() {
            // The label printed here is LorranorVolumeChangedEvent, not the class name.
            StringBuilder builder = new StringBuilder("LorranorVolumeChangedEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(", lorranorVolume=");
            builder.append(this.lorranorVolume);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Like the mute event, this holds only the info, so equality and hash depend on it alone; the
     * instanceof check keeps it apart from a mute event with the same info.
     */
    public static final class LorranorVolumeRangeEvent extends LorranorEvent {
        public final HearingAidInfo hearingAidData;

        public LorranorVolumeRangeEvent(HearingAidInfo hearingAidInfo) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            this.hearingAidData = hearingAidInfo;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LorranorVolumeRangeEvent) && Intrinsics.areEqual(this.hearingAidData, ((LorranorVolumeRangeEvent) obj).hearingAidData);
            }
            return true;
        }

        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            if (hearingAidInfo != null) {
                return hearingAidInfo.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("LorranorVolumeRangeChangedEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Pairs an aid's info with a LorranorModulation, and both fields take part in equals and
     * hashCode.
     */
    public static final class LorranorReadyEvent extends LorranorEvent {
        public final MakeAudibleCharacteristic.LorranorModulation modulation;
        public final HearingAidInfo hearingAidData;

        public LorranorReadyEvent(HearingAidInfo hearingAidInfo, MakeAudibleCharacteristic.LorranorModulation lorranorModulation) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            Intrinsics.d(lorranorModulation, "modulation");
            this.hearingAidData = hearingAidInfo;
            this.modulation = lorranorModulation;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof LorranorReadyEvent)) {
                    return false;
                }
                LorranorReadyEvent lorranorReadyEvent = (LorranorReadyEvent) obj;
                if (!Intrinsics.areEqual(this.hearingAidData, lorranorReadyEvent.hearingAidData) || !Intrinsics.areEqual(this.modulation, lorranorReadyEvent.modulation)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            int i = 0;
            // Uses the same 31-multiplier scheme as the volume event, with the modulation's hash
            // in place of the volume; info hash 2 and modulation hash 10 give 2*31+10 = 72.
            int hashCode = (hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31;
            MakeAudibleCharacteristic.LorranorModulation lorranorModulation = this.modulation;
            if (lorranorModulation != null) {
                i = lorranorModulation.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("LorranorReadyEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(", modulation=");
            builder.append(this.modulation);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Keeps the array that was passed in rather than a copy, so later writes by the caller to that
     * array change what this event reports.
     */
    public static final class LorranorBandAttenuationEvent extends LorranorEvent {
        public final int[] bandAttenuation;
        public final HearingAidInfo hearingAidData;

        public LorranorBandAttenuationEvent(HearingAidInfo hearingAidInfo, int[] iArr) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            Intrinsics.d(iArr, "bandAttenuation");
            this.hearingAidData = hearingAidInfo;
            this.bandAttenuation = iArr;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof LorranorBandAttenuationEvent)) {
                    return false;
                }
                LorranorBandAttenuationEvent lorranorBandAttenuationEvent = (LorranorBandAttenuationEvent) obj;
                if (!Intrinsics.areEqual(this.hearingAidData, lorranorBandAttenuationEvent.hearingAidData) || !Intrinsics.areEqual(this.bandAttenuation, lorranorBandAttenuationEvent.bandAttenuation)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            int i = 0;
            int hashCode = (hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31;
            int[] iArr = this.bandAttenuation;
            if (iArr != null) {
                // Arrays.hashCode hashes the element values, so two separate arrays holding the
                // same numbers produce the same hash.
                i = Arrays.hashCode(iArr);
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("LorranorBandAttenuationChangedEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(", bandAttenuation=");
            // Arrays.toString prints the elements, for example [3, 0, 5], instead of the array's
            // identity string; the label printed is LorranorBandAttenuationChangedEvent.
            builder.append(Arrays.toString(this.bandAttenuation));
            builder.append(")");
            return builder.toString();
        }
    }
}
