/*
 * Describes what a location view should show for a hearing aid: either the phone's current
 * location, as the shared ShowCurrentPhoneLocation, or a stored Location wrapped in
 * LastKnownLocation. HearingAidConnectionProvider emits the first while the side is connected and
 * the second otherwise.
 */
package c.a.a.a.a.connection;

import android.location.Location;
import app.ui.helpers.Helpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

public abstract class LocationState {
    public LocationState() {
    }

    public LocationState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class LastKnownLocation extends LocationState {
        public final Location location;

        public LastKnownLocation(Location location2) {
            super(null);
            Intrinsics.d(location2, "location");
            this.location = location2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LastKnownLocation) && Intrinsics.a(this.location, ((LastKnownLocation) obj).location);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Location location2 = this.location;
            if (location2 != null) {
                return location2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb2 = Helpers.newBuilderFromString("LastKnownHearingAidLocation(location=");
            sb2.append(this.location);
            sb2.append(")");
            return sb2.toString();
        }
    }

    public static final class ShowCurrentPhoneLocation extends LocationState {
        /**
         * Without an equals override, instances of this class compare by identity. Comparisons
         * therefore work only when every producer uses INSTANCE, as HearingAidConnectionProvider
         * does.
         */
        public static final ShowCurrentPhoneLocation INSTANCE = new ShowCurrentPhoneLocation();

        public ShowCurrentPhoneLocation() {
            super(null);
        }
    }
}
