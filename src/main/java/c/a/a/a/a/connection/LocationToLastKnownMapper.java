/*
 * Stateless function shared through INSTANCE that wraps each Location in a LastKnownLocation.
 * HearingAidConnectionProvider applies it to a side's location updates while that side is
 * disconnected.
 */
package c.a.a.a.a.connection;

import android.location.Location;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class LocationToLastKnownMapper<T, R> implements Function {
    public static final LocationToLastKnownMapper INSTANCE = new LocationToLastKnownMapper<>();

    @Override
    public Object apply(Object obj) {
        Location location = (Location) obj;
        Intrinsics.d(location, "location");
        return new LocationState.LastKnownLocation(location);
    }
}
