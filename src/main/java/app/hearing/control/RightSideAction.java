/*
 * Action that, when run, calls stopMonitoring for Side.RIGHT on the repository; RightSideConsumer
 * holds the matching startMonitoring call.
 */
package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

public final class RightSideAction implements e0.b.a0.a {
    public final BleServiceRepository repository;

    public RightSideAction(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    @Override // e0.b.a0.a
    public final void run() {
        this.repository.stopMonitoring(Side.RIGHT);
    }
}
