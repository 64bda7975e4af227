/*
 * Starts RSSI reading for the left side for each Subscription it receives;
 * LeftSideDisconnectAction performs the matching stop.
 */
package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

public final class LeftSideDisconnectConsumer<T> implements e0.b.a0.e {
    public final BleServiceRepository repository;

    public LeftSideDisconnectConsumer(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    @Override
    public void accept(Object o) {
        org.reactivestreams.Subscription subscription = (org.reactivestreams.Subscription) o;
        this.repository.startRssiReading(Side.LEFT);
    }
}
