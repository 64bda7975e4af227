/*
 * Stateless function shared through INSTANCE that wraps each left-side RSSI integer in a Connected
 * status, keeping the value unchanged.
 */
package c.a.a.a.a.connection;

import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class RssiToConnectedMapper<T, R> implements Function {
    public static final RssiToConnectedMapper INSTANCE = new RssiToConnectedMapper<>();

    @Override
    public Object apply(Object obj) {
        Integer rssi = (Integer) obj;
        Intrinsics.d(rssi, "rssi");
        return new ConnectionStatus.Connected(rssi.intValue());
    }
}
