/*
 * Lists the possible states of one side's connection: Connected, Connecting with a progress
 * number, or Disconnected. Connected and Disconnected carry no data and each exposes a shared
 * INSTANCE, while Connecting is a value compared by its progress.
 */
package app.hearingaid2;

import app.ui.helpers.Outline;
import g0.j.b.DefaultConstructorMarker;

public abstract class SideState {

    public static final class Connected extends SideState {
        /**
         * There is no equals override, so two separately created instances are unequal;
         * ConnectionState2 tests with instanceof, which matches any instance.
         */
        public static final Connected INSTANCE = new Connected();

        public Connected() {
            super(null);
        }
    }

    public static final class Connecting extends SideState {
        public final int progress;

        public Connecting(int progress) {
            super(null);
            this.progress = progress;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Connecting) && this.progress == ((Connecting) other).progress;
        }

        public int hashCode() {
            // The hash is the progress itself; for example, Connecting(40) hashes to 40.
            return this.progress;
        }

        public String toString() {
            StringBuilder sb = Outline.startBuilder("Connecting(progress=");
            sb.append(this.progress);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Disconnected extends SideState {
        public static final Disconnected INSTANCE = new Disconnected();

        public Disconnected() {
            super(null);
        }
    }

    public SideState() {
    }

    /**
     * Subclasses pass null here, and the marker is not used.
     */
    public SideState(DefaultConstructorMarker marker) {
        this();
    }
}
