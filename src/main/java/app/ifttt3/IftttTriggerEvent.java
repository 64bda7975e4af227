/*
 * Base of the IFTTT event payloads. Each instance stamps its creation time as text and attaches a
 * new IftttEventMeta, and each subclass adds the fields its trigger type carries. Gson writes the
 * inherited occured_at and meta fields together with the subclass fields, under the annotated
 * names. Every subclass except ProgramChangedEvent2 records the hearing aid side as hidevice_type;
 * the program event carries a key, an id and a fixed version instead.
 */
package app.ifttt3;

import com.google.gson.annotations.SerializedName;

import com.ixtatix.domain.Side;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class IftttTriggerEvent {
    @SerializedName("occured_at")
    public final String occurredAt;
    @SerializedName("meta")
    public final IftttEventMeta meta;

    public static final class BatteryLowEvent extends IftttTriggerEvent {
        @SerializedName("battery_percentage")
        public final int batteryPercentage;
        @SerializedName("hidevice_type")
        public final Side side;

        public BatteryLowEvent(int batteryPercentage, Side side) {
            super(null);
            Intrinsics.checkParameterIsNotNull(side, "side");
            this.batteryPercentage = batteryPercentage;
            this.side = side;
        }
    }

    public static final class ConnectionEstablishedEvent extends IftttTriggerEvent {
        @SerializedName("hidevice_type")
        public final Side side;

        public ConnectionEstablishedEvent(Side side) {
            super(null);
            Intrinsics.checkParameterIsNotNull(side, "side");
            this.side = side;
        }
    }

    public static final class ConnectionLostEvent extends IftttTriggerEvent {
        @SerializedName("hidevice_type")
        public final Side side;

        public ConnectionLostEvent(Side side) {
            super(null);
            Intrinsics.checkParameterIsNotNull(side, "side");
            this.side = side;
        }
    }

    public static final class ConnectionRestoredEvent extends IftttTriggerEvent {
        @SerializedName("hidevice_type")
        public final Side side;

        public ConnectionRestoredEvent(Side side) {
            super(null);
            Intrinsics.checkParameterIsNotNull(side, "side");
            this.side = side;
        }
    }

    public static final class MuteStateChangedEvent extends IftttTriggerEvent {
        @SerializedName("mute_state")
        public final boolean muteState;
        @SerializedName("hidevice_type")
        public final Side side;

        public MuteStateChangedEvent(boolean muteState, Side side) {
            super(null);
            Intrinsics.checkParameterIsNotNull(side, "side");
            this.muteState = muteState;
            this.side = side;
        }
    }

    public static final class ProgramChangedEvent2 extends IftttTriggerEvent {
        @SerializedName("program_key")
        public final String programKey;
        @SerializedName("program_id")
        public final String programId;
        /**
         * Every program event sends version "2", whatever the input.
         */
        @SerializedName("version")
        public final String version = "2";

        public ProgramChangedEvent2(String programKey, String programName) {
            super(null);
            Intrinsics.checkParameterIsNotNull(programKey, "programKey");
            Intrinsics.checkParameterIsNotNull(programName, "programName");
            this.programKey = programKey;
            // programId is filled from the constructor's programName argument.
            this.programId = programName;
        }
    }

    public static final class VolumeChangedEvent2 extends IftttTriggerEvent {
        @SerializedName("volume_level")
        public final int volumeLevel;
        @SerializedName("hidevice_type")
        public final Side side;

        public VolumeChangedEvent2(int volumeLevel, Side side) {
            super(null);
            Intrinsics.checkParameterIsNotNull(side, "side");
            this.volumeLevel = volumeLevel;
            this.side = side;
        }
    }

    /**
     * Both constructors perform the same steps, so which one runs does not change the stored time
     * or metadata.
     */
    public IftttTriggerEvent() {
        Date date = new Date(System.currentTimeMillis());
        Intrinsics.checkParameterIsNotNull(date, "$this$toIftttFormat");
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US).format(date);
        Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(IFTTT_D…, Locale.US).format(this)");
        this.occurredAt = format;
        // Each event builds its own IftttEventMeta, whose millisecond timestamp is read from the
        // same clock just after occurredAt.
        this.meta = new IftttEventMeta();
    }

    public IftttTriggerEvent(DefaultConstructorMarker marker) {
        Date date = new Date(System.currentTimeMillis());
        Intrinsics.checkParameterIsNotNull(date, "$this$toIftttFormat");
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US).format(date);
        Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(IFTTT_D…, Locale.US).format(this)");
        this.occurredAt = format;
        this.meta = new IftttEventMeta();
    }
}
