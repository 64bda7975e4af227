package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

public final class RightSideConsumer<T> implements e0.b.a0.e<l0.b.d> {
    public final BleServiceRepository repository;

    public RightSideConsumer(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    @Override // e0.b.a0.e
    public void accept(l0.b.d dVar) {
        this.repository.startMonitoring(Side.RIGHT);
    }
}
