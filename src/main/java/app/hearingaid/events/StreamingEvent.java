/*
 * Defines immutable value events for hearing-aid audio streaming, each one a final nested subclass
 * of StreamingEvent, which in turn extends HearingAidEvent. Four of them pair a HearingAidInfo
 * with a mute flag, a volume, nothing at all, or an array of band gains in dB. StreamingStateEvent
 * instead describes one side's streaming state and audio source, and the removal event holds only
 * a MacAddress. Every subclass derives equals, hashCode and toString from its own final fields,
 * and hashes fold the fields with a multiplier of 31. The state event gets its defaults from a
 * bit-mask constructor, which its no-argument constructor calls with every bit set.
 */
package app.hearingaid.events;

import app.ble.hearingaid.HearingAidInfo;
import c.i.a.mac.MacAddress;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.StreamingState;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceMainType;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceSubType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

import java.util.Arrays;

public abstract class StreamingEvent extends HearingAidEvent {
    /**
     * The marker argument is ignored; every subclass passes null, and HearingAidEvent also
     * receives null.
     */
    public StreamingEvent(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }

    /**
     * Equality needs matching info and the same mute flag.
     */
    public static final class StreamingMuteEvent extends StreamingEvent {
        public final HearingAidInfo hearingAidData;
        public final boolean streamingMute;

        public StreamingMuteEvent(HearingAidInfo hearingAidInfo, boolean z) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            this.hearingAidData = hearingAidInfo;
            this.streamingMute = z;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StreamingMuteEvent)) {
                    return false;
                }
                StreamingMuteEvent streamingMuteChangedEvent = (StreamingMuteEvent) obj;
                if (!Intrinsics.areEqual(this.hearingAidData, streamingMuteChangedEvent.hearingAidData) || this.streamingMute != streamingMuteChangedEvent.streamingMute) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            int hashCode = (hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31;
            boolean z = this.streamingMute;
            // This if changes nothing; the flag adds 1 when true and 0 when false, so info hash 9
            // gives 9*31+1 = 280 when muted and 279 when not.
            if (z) {
                z = true;
            }
            return hashCode + (z ? 1 : 0);
        }

        public String toString() {
            // The printed label is StreamingMuteChangedEvent rather than the class name.
            StringBuilder builder = new StringBuilder("StreamingMuteChangedEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(", streamingMute=");
            builder.append(this.streamingMute);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Has the same shape as the mute event but carries an int volume; info hash 9 and volume 12
     * hash to 9*31+12 = 291.
     */
    public static final class StreamingVolumeEvent extends StreamingEvent {
        public final HearingAidInfo hearingAidData;
        public final int streamingVolume;

        public StreamingVolumeEvent(HearingAidInfo hearingAidInfo, int i) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            this.hearingAidData = hearingAidInfo;
            this.streamingVolume = i;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StreamingVolumeEvent)) {
                    return false;
                }
                StreamingVolumeEvent streamingVolumeChangedEvent = (StreamingVolumeEvent) obj;
                if (!Intrinsics.areEqual(this.hearingAidData, streamingVolumeChangedEvent.hearingAidData) || this.streamingVolume != streamingVolumeChangedEvent.streamingVolume) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            return ((hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31) + this.streamingVolume;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("StreamingVolumeChangedEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(", streamingVolume=");
            builder.append(this.streamingVolume);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Holds only the info, so equality and hash depend on it alone, and the instanceof check keeps
     * it apart from other events with the same info.
     */
    public static final class StreamingVolumeRangeEvent extends StreamingEvent {
        public final HearingAidInfo hearingAidData;

        public StreamingVolumeRangeEvent(HearingAidInfo hearingAidInfo) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            this.hearingAidData = hearingAidInfo;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof StreamingVolumeRangeEvent) && Intrinsics.areEqual(this.hearingAidData, ((StreamingVolumeRangeEvent) obj).hearingAidData);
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
            StringBuilder builder = new StringBuilder("StreamingVolumeRangeChangedEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Keeps the caller's float array itself rather than a copy, so the reported gains follow any
     * later change the caller makes to that array.
     */
    public static final class StreamingEqualizerEvent extends StreamingEvent {
        public final float[] bandGainsDb;
        public final HearingAidInfo hearingAidData;

        public StreamingEqualizerEvent(HearingAidInfo hearingAidInfo, float[] fArr) {
            super(null);
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            Intrinsics.d(fArr, "bandGainsDb");
            this.hearingAidData = hearingAidInfo;
            this.bandGainsDb = fArr;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StreamingEqualizerEvent)) {
                    return false;
                }
                StreamingEqualizerEvent streamingEqualizerEvent = (StreamingEqualizerEvent) obj;
                if (!Intrinsics.areEqual(this.hearingAidData, streamingEqualizerEvent.hearingAidData) || !Intrinsics.areEqual(this.bandGainsDb, streamingEqualizerEvent.bandGainsDb)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            int i = 0;
            int hashCode = (hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31;
            float[] fArr = this.bandGainsDb;
            if (fArr != null) {
                // Arrays.hashCode on a float array hashes the element values, so separate arrays
                // with the same gains hash alike.
                i = Arrays.hashCode(fArr);
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("StreamingEqualizerChangedEvent(hearingAidData=");
            builder.append(this.hearingAidData);
            builder.append(", bandGainsDb=");
            // Prints the gain values, for example [1.5, -3.0], under the label
            // StreamingEqualizerChangedEvent.
            builder.append(Arrays.toString(this.bandGainsDb));
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Unlike its siblings, this event has no HearingAidInfo; the aid is identified only by side,
     * and the streaming device MAC is a plain String that may be null.
     */
    public static final class StreamingStateEvent extends StreamingEvent {
        public final StreamingAudioSourceMainType audioMainType;
        public final StreamingAudioSourceSubType audioSubType;
        public final HearingAidSide side;
        public final StreamingState streamingState;
        public final String streamingDeviceMacAddress;
        /**
         * Set from the boolean constructor argument, and false when mask bit 4 is set.
         */
        public final boolean supportsMultipleSysaZo;

        // Each set bit of defaultsMask replaces the matching argument with its default value.
        public StreamingStateEvent(HearingAidSide hearingAidSide, StreamingState streamingState2, boolean z, StreamingAudioSourceMainType streamingAudioSourceMainType, StreamingAudioSourceSubType streamingAudioSourceSubType, String str, int defaultsMask) {
            // Bit 1 resets side to UNKNOWN, bit 2 sets state to IDLE, bit 4 sets the flag to
            // false, bits 8 and 0x10 set the main and sub source types to UNUSED, and bit 0x20
            // sets the MAC string to null. Mask 0x21 (33) therefore gives an UNKNOWN side and a
            // null MAC, while the other four arguments pass through unchanged.
            this((defaultsMask & 1) != 0 ? HearingAidSide.UNKNOWN : hearingAidSide,
                    (defaultsMask & 2) != 0 ? StreamingState.IDLE : streamingState2,
                    (defaultsMask & 4) != 0 ? false : z,
                    (defaultsMask & 8) != 0 ? StreamingAudioSourceMainType.UNUSED : streamingAudioSourceMainType,
                    (defaultsMask & 0x10) != 0 ? StreamingAudioSourceSubType.UNUSED : streamingAudioSourceSubType,
                    (defaultsMask & 0x20) != 0 ? null : str);
        }

        /**
         * Only the MAC string has no Intrinsics.d call, and it is the one field the mask can set
         * to null.
         */
        public StreamingStateEvent(HearingAidSide hearingAidSide, StreamingState streamingState2, boolean z, StreamingAudioSourceMainType streamingAudioSourceMainType, StreamingAudioSourceSubType streamingAudioSourceSubType, String str) {
            super(null);
            Intrinsics.d(hearingAidSide, "side");
            Intrinsics.d(streamingState2, "streamingState");
            Intrinsics.d(streamingAudioSourceMainType, "audioMainType");
            Intrinsics.d(streamingAudioSourceSubType, "audioSubType");
            this.side = hearingAidSide;
            this.streamingState = streamingState2;
            this.supportsMultipleSysaZo = z;
            this.audioMainType = streamingAudioSourceMainType;
            this.audioSubType = streamingAudioSourceSubType;
            this.streamingDeviceMacAddress = str;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StreamingStateEvent)) {
                    return false;
                }
                StreamingStateEvent streamingStateEvent = (StreamingStateEvent) obj;
                // All six fields must match, so two events for the same side and state still
                // differ if only a source type or the MAC differs.
                if (!Intrinsics.areEqual(this.side, streamingStateEvent.side) || !Intrinsics.areEqual(this.streamingState, streamingStateEvent.streamingState) || this.supportsMultipleSysaZo != streamingStateEvent.supportsMultipleSysaZo || !Intrinsics.areEqual(this.audioMainType, streamingStateEvent.audioMainType) || !Intrinsics.areEqual(this.audioSubType, streamingStateEvent.audioSubType) || !Intrinsics.areEqual(this.streamingDeviceMacAddress, streamingStateEvent.streamingDeviceMacAddress)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Folds the six fields in constructor order, multiplying the running total by 31 before
         * each addition and using 0 for a null MAC.
         */
        public int hashCode() {
            HearingAidSide hearingAidSide = this.side;
            int i = 0;
            int hashCode = (hearingAidSide != null ? hearingAidSide.hashCode() : 0) * 31;
            StreamingState streamingState2 = this.streamingState;
            int hashCode2 = (hashCode + (streamingState2 != null ? streamingState2.hashCode() : 0)) * 31;
            boolean z = this.supportsMultipleSysaZo;
            if (z) {
                z = true;
            }
            // The boolean adds 1 or 0 before the next multiply, the same way as in the mute event.
            int i2 = (hashCode2 + (z ? 1 : 0)) * 31;
            StreamingAudioSourceMainType streamingAudioSourceMainType = this.audioMainType;
            int hashCode3 = (i2 + (streamingAudioSourceMainType != null ? streamingAudioSourceMainType.hashCode() : 0)) * 31;
            StreamingAudioSourceSubType streamingAudioSourceSubType = this.audioSubType;
            int hashCode4 = (hashCode3 + (streamingAudioSourceSubType != null ? streamingAudioSourceSubType.hashCode() : 0)) * 31;
            String str = this.streamingDeviceMacAddress;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode4 + i;
        }

        public String toString() {
            // The printed label is StreamingStateChangedEvent rather than the class name.
            StringBuilder builder = new StringBuilder("StreamingStateChangedEvent(side=");
            builder.append(this.side);
            builder.append(", streamingState=");
            builder.append(this.streamingState);
            builder.append(", supportsMultipleSysaZo=");
            builder.append(this.supportsMultipleSysaZo);
            builder.append(", audioMainType=");
            builder.append(this.audioMainType);
            builder.append(", audioSubType=");
            builder.append(this.audioSubType);
            builder.append(", streamingDeviceMacAddress=");
            builder.append(this.streamingDeviceMacAddress);
            builder.append(")");
            return builder.toString();
        }

        public StreamingStateEvent() {
            // Mask 63 sets all six bits, so every placeholder passed here is replaced: side
            // UNKNOWN, state IDLE, flag false, both source types UNUSED and MAC null.
            this(null, null, false, null, null, null, 63);
        }
    }

    /**
     * Identified only by the removed device's MacAddress, which the constructor stores without an
     * Intrinsics.d call.
     */
    public static final class StreamingDeviceRemovedEvent extends StreamingEvent {
        public final MacAddress macAddress;

        public StreamingDeviceRemovedEvent(MacAddress macAddress2) {
            super(null);
            this.macAddress = macAddress2;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof StreamingDeviceRemovedEvent) && Intrinsics.areEqual(this.macAddress, ((StreamingDeviceRemovedEvent) obj).macAddress);
            }
            return true;
        }

        public int hashCode() {
            MacAddress macAddress2 = this.macAddress;
            if (macAddress2 != null) {
                // A null address falls through to a hash of 0.
                return macAddress2.hashCode();
            }
            return 0;
        }

        public String toString() {
            // Unlike the other events in this file, the printed label matches the class name.
            StringBuilder builder = new StringBuilder("StreamingDeviceRemovedEvent(macAddress=");
            builder.append(this.macAddress);
            builder.append(")");
            return builder.toString();
        }
    }
}
