/*
 * Stateless function shared through INSTANCE that turns a right-side Location into a Disconnected
 * status stamped with Location.getTime, the fix time in milliseconds since the epoch.
 */
package c.a.a.a.a.connection;

import android.location.Location;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class RightLocationToDisconnectedMapper<T, R> implements Function {
    public static final RightLocationToDisconnectedMapper INSTANCE = new RightLocationToDisconnectedMapper<>();

    @Override
    public Object apply(Object obj) {
        Location location = (Location) obj;
        Intrinsics.d(location, "location");
        return new ConnectionStatus.Disconnected(location.getTime());
    }
}
