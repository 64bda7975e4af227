/*
 * Stateless function shared through INSTANCE that turns a Location into a Disconnected status
 * stamped with Location.getTime, the fix time in milliseconds since the epoch.
 */
package c.a.a.a.a.connection;

import android.location.Location;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class LocationToDisconnectedMapper<T, R> implements Function {
    public static final LocationToDisconnectedMapper INSTANCE = new LocationToDisconnectedMapper<>();

    @Override
    public Object apply(Object obj) {
        Location location = (Location) obj;
        Intrinsics.d(location, "location");
        return new ConnectionStatus.Disconnected(location.getTime());
    }
}
