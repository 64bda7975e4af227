/*
 * Holds the band-gain state of one program as one of two cases: a single gain for one connected
 * device, or separate left and right gains. Each case is an immutable value compared field by
 * field. FrequencyPairMapper branches on the runtime type and throws for any other case, so a new
 * case has to be handled there as well.
 */
package app.lorranor.overview;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LorranorProgramBandState {

    /**
     * Gain for a single device. It records no side, so whoever converts it has to learn the side
     * from elsewhere.
     */
    public static final class MonoBandGain extends LorranorProgramBandState {
        public final LorranorBandGain bandGain;

        /**
         * The parameter is named main while the field is bandGain, and toString prints the value
         * under main.
         */
        public MonoBandGain(LorranorBandGain main) {
            super(null);
            Intrinsics.checkParameterIsNotNull(main, "main");
            this.bandGain = main;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof MonoBandGain) || !Intrinsics.areEqual(this.bandGain, ((MonoBandGain) other).bandGain)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is just the single gain's hash, so a mono state and its gain hash alike
            // without ever being equal.
            LorranorBandGain lorranorBandGain = this.bandGain;
            if (lorranorBandGain != null) {
                return lorranorBandGain.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = Helpers.startBuilder("Mono(main=");
            sb.append(this.bandGain);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Gains for both devices, kept apart by side; both are required and null-checked.
     */
    public static final class PairBandGain extends LorranorProgramBandState {
        public final LorranorBandGain left;
        public final LorranorBandGain right;

        public PairBandGain(LorranorBandGain left, LorranorBandGain right) {
            super(null);
            Intrinsics.checkParameterIsNotNull(left, "left");
            Intrinsics.checkParameterIsNotNull(right, "right");
            this.left = left;
            this.right = right;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Order matters: swapping left and right gives an unequal state unless the two
                // gains are themselves equal.
                if (!(other instanceof PairBandGain) || !Intrinsics.areEqual(this.left, ((PairBandGain) other).left) || !Intrinsics.areEqual(this.right, ((PairBandGain) other).right)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            LorranorBandGain lorranorBandGain = this.left;
            int i = 0;
            // Left hash times 31 plus right hash, so left 1 and right 2 give 33.
            int hashCode = (lorranorBandGain != null ? lorranorBandGain.hashCode() : 0) * 31;
            LorranorBandGain lorranorBandGain2 = this.right;
            if (lorranorBandGain2 != null) {
                i = lorranorBandGain2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Printed as Pair(left=..., right=...), not under the class name.
            StringBuilder sb = Helpers.startBuilder("Pair(left=");
            sb.append(this.left);
            sb.append(", right=");
            sb.append(this.right);
            sb.append(")");
            return sb.toString();
        }
    }

    public LorranorProgramBandState() {
    }

    /**
     * Both subclasses call this form with null; the marker argument is ignored.
     */
    public LorranorProgramBandState(DefaultConstructorMarker $constructor_marker) {
    }
}
