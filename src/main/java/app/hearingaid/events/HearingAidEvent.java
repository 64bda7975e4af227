/*
 * Immutable value objects that describe changes reported by a hearing-aid layer, with one nested
 * final class for each kind of change. Each class stores its payload in public final fields. Every
 * class with a payload defines equals, hashCode and toString over exactly its own fields, so two
 * events of the same class with equal fields compare equal and hash alike. Most classes extend the
 * abstract HearingAidEvent through its marker constructor, which lets a consumer tell the kinds
 * apart by concrete type. WelneLorChangedEvent and SoundEnvironmentChangedEvent are nested here
 * but do not extend HearingAidEvent. Two singletons carry no payload and compare by identity.
 */
package app.hearingaid.events;

import android.location.Location;

import app.ble.hearingaid.HearingAidInfo;
import app.hearingaid2.SideState;
import app.pairing3.HearingAidPair2;

import com.telvotro.ble.domain.ScanningState;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

import java.util.List;

/**
 * The base type has no fields or methods of its own, so everything a consumer reads comes from the
 * concrete subclass.
 */
public abstract class HearingAidEvent {
    /**
     * Carries the HearingAidInfo for a program change. The battery, main-volume, volume-range,
     * mute and signal-strength events below use the same single-field pattern. Because each equals
     * checks its own final class, two events of different kinds are never equal, even when they
     * hold the same data.
     */
    public static final class ActiveProgramChangedEvent extends HearingAidEvent {
        public final HearingAidInfo hearingAidData;

        public ActiveProgramChangedEvent(HearingAidInfo hearingAidInfo) {
            // Every subclass constructor of HearingAidEvent makes this same super(null) call. The
            // marker constructor at the end of the class explains why.
            super(null);
            this.hearingAidData = hearingAidInfo;
        }

        @Override
        public boolean equals(Object obj) {
            // The identity check comes first. Otherwise the other object must be this exact final
            // class, and its hearingAidData must match by Intrinsics.areEqual.
            if (this != obj) {
                return (obj instanceof ActiveProgramChangedEvent) && Intrinsics.areEqual(this.hearingAidData, ((ActiveProgramChangedEvent) obj).hearingAidData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            // A null hearingAidData hashes to 0. Otherwise the event uses the data's own hash, so
            // equal events always give equal hashes.
            if (hearingAidInfo != null) {
                return hearingAidInfo.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Produces, for example, ActiveProgramChangedEvent(hearingAidData=X), where X is the
            // data's toString. StringBuilder writes the text null when the field is null.
            StringBuilder sb = new StringBuilder();
            sb.append("ActiveProgramChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same single-field layout as the program event, so it is equal only to another
     * BatteryLevelChangedEvent with matching data.
     */
    public static final class BatteryLevelChangedEvent extends HearingAidEvent {
        public final HearingAidInfo hearingAidData;

        public BatteryLevelChangedEvent(HearingAidInfo hearingAidInfo) {
            super(null);
            this.hearingAidData = hearingAidInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof BatteryLevelChangedEvent) && Intrinsics.areEqual(this.hearingAidData, ((BatteryLevelChangedEvent) obj).hearingAidData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            if (hearingAidInfo != null) {
                return hearingAidInfo.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BatteryLevelChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Pairs the device data with its bonded flag. Both fields take part in equality, so the same
     * device going from bonded to unbonded produces two unequal events.
     */
    public static final class BondingStateChangedEvent extends HearingAidEvent {
        public final HearingAidInfo hearingAidData;
        public final boolean isBonded;

        public BondingStateChangedEvent(HearingAidInfo hearingAidInfo, boolean bonded) {
            super(null);
            this.hearingAidData = hearingAidInfo;
            this.isBonded = bonded;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Every check must pass: the other object is a BondingStateChangedEvent, its data
                // matches, and its flag matches. Any single failure returns false.
                if ((obj instanceof BondingStateChangedEvent) && Intrinsics.areEqual(this.hearingAidData, ((BondingStateChangedEvent) obj).hearingAidData) && this.isBonded == ((BondingStateChangedEvent) obj).isBonded) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            // Uses the usual 31-multiplier scheme: data hash times 31, plus 1 if bonded or 0 if
            // not. For example, data hash 10 gives 311 when bonded and 310 when not, and null data
            // with bonded gives 1. An overflowing multiply simply wraps, which only changes the
            // hash value.
            int hashCode = (hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31;
            boolean bonded = this.isBonded;
            int bondedHash = bonded ? 1 : 0;
            return hashCode + bondedHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BondingStateChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(", isBonded=");
            sb.append(this.isBonded);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds the device data and a SideState. The constructor takes the data first and the state
     * second, while the fields are declared in the opposite order.
     */
    public static final class ConnectionStateEvent extends HearingAidEvent {
        public final SideState connectionState;
        public final HearingAidInfo hearingAidData;

        public ConnectionStateEvent(HearingAidInfo hearingAidInfo, SideState sideState) {
            super(null);
            this.hearingAidData = hearingAidInfo;
            this.connectionState = sideState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Returns false if the other object is not a ConnectionStateEvent or if either
                // field fails Intrinsics.areEqual.
                if (!(obj instanceof ConnectionStateEvent) || !Intrinsics.areEqual(this.hearingAidData, ((ConnectionStateEvent) obj).hearingAidData) || !Intrinsics.areEqual(this.connectionState, ((ConnectionStateEvent) obj).connectionState)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            // The hash is dataHash * 31 + stateHash, with each null field counted as 0, so an
            // event with both fields null hashes to 0.
            int hashCode = (hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31;
            SideState sideState = this.connectionState;
            return hashCode + (sideState != null ? sideState.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ConnectionStateEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(", connectionState=");
            sb.append(this.connectionState);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * An event with no payload. It does not override equals or hashCode, so equality is object
     * identity. An object made with the public constructor is never equal to INSTANCE, so
     * comparisons must use INSTANCE.
     */
    public static final class EmptyEvent extends HearingAidEvent {
        public static final EmptyEvent INSTANCE = new EmptyEvent();

        public EmptyEvent() {
            super(null);
        }
    }

    /**
     * The constructor stores the caller's list reference without copying it. Equals and hashCode
     * follow the List contract element by element, so changing the list afterwards changes this
     * event's hash and equality.
     */
    public static final class HearingAidPairListChangedEvent extends HearingAidEvent {
        public final List<HearingAidPair2> hearingAidPairList;

        public HearingAidPairListChangedEvent(List<HearingAidPair2> list) {
            super(null);
            this.hearingAidPairList = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof HearingAidPairListChangedEvent) && Intrinsics.areEqual(this.hearingAidPairList, ((HearingAidPairListChangedEvent) obj).hearingAidPairList);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<HearingAidPair2> list = this.hearingAidPairList;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("HearingAidPairListChangedEvent(hearingAidPairList=");
            sb.append(this.hearingAidPairList);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps an android Location. Equality and hash both delegate to the Location object, and a
     * null location hashes to 0.
     */
    public static final class LastKnownLocationChangedEvent extends HearingAidEvent {
        public final Location location;

        public LastKnownLocationChangedEvent(Location location) {
            super(null);
            this.location = location;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LastKnownLocationChangedEvent) && Intrinsics.areEqual(this.location, ((LastKnownLocationChangedEvent) obj).location);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Location location = this.location;
            if (location != null) {
                return location.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("LastKnownLocationChangedEvent(location=");
            sb.append(this.location);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same pattern as the program event, keyed only on the device data.
     */
    public static final class MainVolumeChangedEvent extends HearingAidEvent {
        public final HearingAidInfo hearingAidData;

        public MainVolumeChangedEvent(HearingAidInfo hearingAidInfo) {
            super(null);
            this.hearingAidData = hearingAidInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof MainVolumeChangedEvent) && Intrinsics.areEqual(this.hearingAidData, ((MainVolumeChangedEvent) obj).hearingAidData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            if (hearingAidInfo != null) {
                return hearingAidInfo.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MainVolumeChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same pattern again. It is distinct from MainVolumeChangedEvent only by class, so the two
     * never compare equal.
     */
    public static final class MainVolumeRangeChangedEvent extends HearingAidEvent {
        public final HearingAidInfo hearingAidData;

        public MainVolumeRangeChangedEvent(HearingAidInfo hearingAidInfo) {
            super(null);
            this.hearingAidData = hearingAidInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof MainVolumeRangeChangedEvent) && Intrinsics.areEqual(this.hearingAidData, ((MainVolumeRangeChangedEvent) obj).hearingAidData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            if (hearingAidInfo != null) {
                return hearingAidInfo.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MainVolumeRangeChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same single-field pattern as the other device-data events.
     */
    public static final class MuteChangedEvent extends HearingAidEvent {
        public final HearingAidInfo hearingAidData;

        public MuteChangedEvent(HearingAidInfo hearingAidInfo) {
            super(null);
            this.hearingAidData = hearingAidInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof MuteChangedEvent) && Intrinsics.areEqual(this.hearingAidData, ((MuteChangedEvent) obj).hearingAidData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            if (hearingAidInfo != null) {
                return hearingAidInfo.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MuteChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Unlike most events, this one carries no HearingAidInfo, only the mode, so any two mode
     * events with equal modes are equal.
     */
    public static final class OperationModeChangedEvent extends HearingAidEvent {
        public final OperationMode operationMode;

        public OperationModeChangedEvent(OperationMode operationMode) {
            super(null);
            this.operationMode = operationMode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OperationModeChangedEvent) && Intrinsics.areEqual(this.operationMode, ((OperationModeChangedEvent) obj).operationMode);
            }
            return true;
        }

        @Override
        public int hashCode() {
            OperationMode operationMode = this.operationMode;
            if (operationMode != null) {
                return operationMode.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OperationModeChangedEvent(operationMode=");
            sb.append(this.operationMode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same single-field pattern as the other device-data events.
     */
    public static final class RssiChangedEvent extends HearingAidEvent {
        public final HearingAidInfo hearingAidData;

        public RssiChangedEvent(HearingAidInfo hearingAidInfo) {
            super(null);
            this.hearingAidData = hearingAidInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RssiChangedEvent) && Intrinsics.areEqual(this.hearingAidData, ((RssiChangedEvent) obj).hearingAidData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            if (hearingAidInfo != null) {
                return hearingAidInfo.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RssiChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The field is named scanningMode but holds a ScanningState, and toString prints it under the
     * scanningMode label.
     */
    public static final class ScanningModeUpdatedEvent extends HearingAidEvent {
        public final ScanningState scanningMode;

        public ScanningModeUpdatedEvent(ScanningState scanningState) {
            super(null);
            this.scanningMode = scanningState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ScanningModeUpdatedEvent) && Intrinsics.areEqual(this.scanningMode, ((ScanningModeUpdatedEvent) obj).scanningMode);
            }
            return true;
        }

        @Override
        public int hashCode() {
            ScanningState scanningState = this.scanningMode;
            if (scanningState != null) {
                return scanningState.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ScanningModeUpdatedEvent(scanningMode=");
            sb.append(this.scanningMode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A second payload-free singleton with identity equality. Since neither singleton overrides
     * equals, EmptyEvent.INSTANCE and SentinelEvent.INSTANCE are never equal to each other.
     */
    public static final class SentinelEvent extends HearingAidEvent {
        public static final SentinelEvent INSTANCE = new SentinelEvent();

        public SentinelEvent() {
            super(null);
        }
    }

    /**
     * A standalone class rather than a HearingAidEvent subclass, so it cannot be passed where a
     * HearingAidEvent is expected. Equality covers the device data and the boostEnabled flag.
     */
    public static final class WelneLorChangedEvent {
        public final HearingAidInfo hearingAidData;
        public final boolean boostEnabled;

        public WelneLorChangedEvent(HearingAidInfo hearingAidInfo, boolean boostEnabled) {
            // hearingAidData is passed to Intrinsics.d with its parameter name before it is
            // stored. boostEnabled is a primitive and gets no such call.
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            this.hearingAidData = hearingAidInfo;
            this.boostEnabled = boostEnabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof WelneLorChangedEvent) || !Intrinsics.areEqual(this.hearingAidData, ((WelneLorChangedEvent) obj).hearingAidData) || this.boostEnabled != ((WelneLorChangedEvent) obj).boostEnabled) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            // Same scheme as the bonding event: data hash times 31, plus 1 when boost is enabled.
            // For example, data hash 2 with boost on gives 63.
            int hashCode = (hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31;
            boolean enabled = this.boostEnabled;
            int enabledHash = enabled ? 1 : 0;
            return hashCode + enabledHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("WelneLorChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(", boostEnabled=");
            sb.append(this.boostEnabled);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Also standalone, not a HearingAidEvent. It holds the device data and the environment data,
     * and both take part in equals and hashCode.
     */
    public static final class SoundEnvironmentChangedEvent {
        public final HearingAidInfo hearingAidData;
        public final HearingEnvironmentData hearingEnvironmentData;

        public SoundEnvironmentChangedEvent(HearingAidInfo hearingAidInfo, HearingEnvironmentData hearingEnvironmentData) {
            Intrinsics.d(hearingAidInfo, "hearingAidData");
            // Each reference argument goes through Intrinsics.d with its name before either field
            // is assigned.
            Intrinsics.d(hearingEnvironmentData, "hearingEnvironmentData");
            this.hearingAidData = hearingAidInfo;
            this.hearingEnvironmentData = hearingEnvironmentData;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SoundEnvironmentChangedEvent) || !Intrinsics.areEqual(this.hearingAidData, ((SoundEnvironmentChangedEvent) obj).hearingAidData) || !Intrinsics.areEqual(this.hearingEnvironmentData, ((SoundEnvironmentChangedEvent) obj).hearingEnvironmentData)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HearingAidInfo hearingAidInfo = this.hearingAidData;
            // The hash is dataHash * 31 + environmentHash, with the null branches counting a null
            // field as 0.
            int hashCode = (hearingAidInfo != null ? hearingAidInfo.hashCode() : 0) * 31;
            HearingEnvironmentData hearingEnvironmentData = this.hearingEnvironmentData;
            return hashCode + (hearingEnvironmentData != null ? hearingEnvironmentData.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SoundEnvironmentChangedEvent(hearingAidData=");
            sb.append(this.hearingAidData);
            sb.append(", hearingEnvironmentData=");
            sb.append(this.hearingEnvironmentData);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Subclasses reach this no-argument constructor only through the marker constructor below.
     */
    public HearingAidEvent() {
    }

    /**
     * A subclass's super(null) resolves to this overload because it is the only constructor that
     * takes an argument. The marker value itself is ignored, and the call simply delegates to the
     * no-argument constructor.
     */
    public HearingAidEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
