/*
 * Represents location data as one of three stateless singleton states: Empty, Loading or Loaded.
 * Since equals is not overridden, a state matches only its own INSTANCE and never a separately
 * constructed object.
 */
package app.datalocation2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocationState {

    public static final class Empty extends LocationState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Loaded extends LocationState {
        public static final Loaded INSTANCE = new Loaded();

        public Loaded() {
            super(null);
        }
    }

    public static final class Loading extends LocationState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public LocationState() {
    }

    public LocationState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
