/*
 * On receiving a subscription, starts monitoring Side.RIGHT on the repository; the subscription
 * itself is not used, so the call happens once per subscribe.
 */
package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

public final class RightSideConsumer<T> implements e0.b.a0.e<org.reactivestreams.Subscription> {
    public final BleServiceRepository repository;

    public RightSideConsumer(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    @Override // e0.b.a0.e
    public void accept(org.reactivestreams.Subscription dVar) {
        this.repository.startMonitoring(Side.RIGHT);
    }
}
