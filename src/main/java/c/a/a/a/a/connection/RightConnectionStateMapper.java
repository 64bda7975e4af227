/*
 * Maps the right side's SideState to a stream of ConnectionStatus values. A Connected state yields
 * the right repository's RSSI readings as Connected statuses, with RightSideConsumer run on
 * subscribe and RightSideAction run once that stream ends. Any other state yields Disconnected
 * statuses stamped with each right location update's time.
 */
package c.a.a.a.a.connection;

import app.hearing.control.RightSideAction;
import app.hearing.control.RightSideConsumer;
import app.hearingaid2.SideState;
import com.ixtatix.ble.BleServiceRepository;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableDoFinally;
import g0.j.b.Intrinsics;

public final class RightConnectionStateMapper<T, R> implements Function {
    public final HearingAidConnectionProvider connectionProvider;

    public RightConnectionStateMapper(HearingAidConnectionProvider hearingAidConnectionProvider) {
        this.connectionProvider = hearingAidConnectionProvider;
    }

    @Override
    public final Object apply(Object obj) {
        SideState connectionState = (SideState) obj;
        Intrinsics.d(connectionState, "connectionState");
        Flowable connectionStatus;
        if (connectionState instanceof SideState.Connected) {
            BleServiceRepository bleServiceRepository = this.connectionProvider.bleServiceRepository;
            Flowable rssi = bleServiceRepository.getRightRepository().rssi()
                    .doOnSubscribe(new RightSideConsumer(bleServiceRepository));
            RightSideAction onFinally = new RightSideAction(bleServiceRepository);
            ObjectHelper.requireNonNull(onFinally, "onFinally is null");
            // Building FlowableDoFinally directly works like calling doFinally on rssi: the action
            // runs once after completion, error or cancellation, so cancelling the subscription
            // still triggers it.
            Flowable rssiWithFinally = new FlowableDoFinally<>(rssi, onFinally);
            Intrinsics.a(rssiWithFinally, "haRightRepository.rssi\n \u2026Side.RIGHT)\n            }");
            connectionStatus = rssiWithFinally.map(RightRssiToConnectedMapper.INSTANCE);
            Intrinsics.a(connectionStatus, "bleServiceRepository.rig\u2026sStatus.Connected(rssi) }");
        } else {
            connectionStatus = this.connectionProvider.bleServiceRepository.getRightLocationUpdates().map(RightLocationToDisconnectedMapper.INSTANCE);
            Intrinsics.a(connectionStatus, "bleServiceRepository.rig\u2026onnected(location.time) }");
        }
        return connectionStatus;
    }
}
