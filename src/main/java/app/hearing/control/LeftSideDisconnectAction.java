/*
 * Stops RSSI reading for the left side each time it runs; LeftSideDisconnectConsumer starts that
 * reading.
 */
package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

public final class LeftSideDisconnectAction implements e0.b.a0.a {
    public final BleServiceRepository repository;

    public LeftSideDisconnectAction(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    @Override
    public final void run() {
        this.repository.stopRssiReading(Side.LEFT);
    }
}
