/*
 * Stateless function shared through INSTANCE that wraps each right-side RSSI integer in a
 * Connected status; for example, -60 becomes Connected(rssi=-60).
 */
package c.a.a.a.a.connection;

import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class RightRssiToConnectedMapper<T, R> implements Function {
    public static final RightRssiToConnectedMapper INSTANCE = new RightRssiToConnectedMapper<>();

    @Override
    public Object apply(Object obj) {
        Integer rssi = (Integer) obj;
        Intrinsics.d(rssi, "rssi");
        return new ConnectionStatus.Connected(rssi.intValue());
    }
}
