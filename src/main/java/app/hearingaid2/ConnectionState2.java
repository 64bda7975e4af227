/*
 * Models connection status either for a single aid (MonoState) or for a left/right pair
 * (StereoState), with each side given as a SideState. Callers ask the abstract isConnected,
 * isAnyConnected and isAnyConnecting checks. The shared left/right helpers read the stereo sides
 * directly and otherwise fall back to isConnected. Both forms are immutable values compared by
 * their SideState fields.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;
import g0.j.b.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public abstract class ConnectionState2 {

    /**
     * Connection state for a setup with one aid; every check looks only at its single SideState.
     */
    public static final class MonoState extends ConnectionState2 {
        public final SideState state;

        public MonoState(SideState state) {
            super(null);
            Intrinsics.d(state, "state");
            this.state = state;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof MonoState) && Intrinsics.a(this.state, ((MonoState) other).state);
        }

        public int hashCode() {
            SideState sideState = this.state;
            if (sideState != null) {
                return sideState.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = Outline.startBuilder("Mono(state=");
            sb.append(this.state);
            sb.append(")");
            return sb.toString();
        }

        public boolean isConnected() {
            return this.state instanceof SideState.Connected;
        }

        /**
         * With one aid, "fully connected" and "any side connected" are the same question, so this
         * returns the same result as isConnected.
         */
        public boolean isAnyConnected() {
            return this.state instanceof SideState.Connected;
        }

        /**
         * A Connecting state at any progress value counts; Connected and Disconnected both give
         * false.
         */
        public boolean isAnyConnecting() {
            return this.state instanceof SideState.Connecting;
        }
    }

    /** Whether the left aid is connected; a single aid (Mono) answers for the one side it has. */
    public boolean isLeftConnected() {
        return this instanceof StereoState ? ((StereoState) this).left instanceof SideState.Connected : isConnected();
    }

    /** Whether the right aid is connected; a single aid (Mono) answers for the one side it has. */
    public boolean isRightConnected() {
        return this instanceof StereoState ? ((StereoState) this).right instanceof SideState.Connected : isConnected();
    }

    public abstract boolean isAnyConnected();

    public abstract boolean isAnyConnecting();

    public abstract boolean isConnected();

    public ConnectionState2() {
    }

    /**
     * Subclasses call super(null), which passes through here to the no-argument constructor; the
     * marker value is never read.
     */
    public ConnectionState2(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Holds each ear's state separately, so mixed states are allowed, for example one side
     * connected while the other is still connecting.
     */
    public static final class StereoState extends ConnectionState2 {
        public final SideState left;
        public final SideState right;

        public StereoState(SideState left, SideState right) {
            super(null);
            Intrinsics.d(left, "left");
            Intrinsics.d(right, "right");
            this.left = left;
            this.right = right;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StereoState)) {
                return false;
            }
            StereoState stereoState = (StereoState) other;
            return Intrinsics.a(this.left, stereoState.left) && Intrinsics.a(this.right, stereoState.right);
        }

        public int hashCode() {
            SideState leftState = this.left;
            int i = 0;
            // Left hash times 31 plus right hash, so swapping the sides generally changes the
            // hash; equals is order-sensitive too.
            int hashCode = (leftState != null ? leftState.hashCode() : 0) * 31;
            SideState rightState = this.right;
            if (rightState != null) {
                i = rightState.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = Outline.startBuilder("Stereo(left=");
            sb.append(this.left);
            sb.append(", right=");
            sb.append(this.right);
            sb.append(")");
            return sb.toString();
        }

        public boolean isConnected() {
            // Requires both sides to be Connected. For example, left Connected and right
            // Connecting(40) gives false here, while isAnyConnected and isAnyConnecting both give
            // true.
            if (!(this.left instanceof SideState.Connected) || !(this.right instanceof SideState.Connected)) {
                return false;
            }
            return true;
        }

        public boolean isAnyConnected() {
            // True as soon as either side is Connected, whatever the other side is doing.
            if (!(this.left instanceof SideState.Connected) && !(this.right instanceof SideState.Connected)) {
                return false;
            }
            return true;
        }

        public boolean isAnyConnecting() {
            if (!(this.left instanceof SideState.Connecting) && !(this.right instanceof SideState.Connecting)) {
                return false;
            }
            return true;
        }
    }
}
