/*
 * Wraps the Bluetooth service repository so that CombinedStateMapper can read program and
 * connection streams from it.
 */
package app.pairing2;

import com.ixtatix.ble.BleServiceRepository;

import g0.j.b.g;

public final class BleServiceHolder {
    public final BleServiceRepository bleRepository;

    public BleServiceHolder(BleServiceRepository bleServiceRepository) {
        g.d(bleServiceRepository, "bleServiceRepository");
        this.bleRepository = bleServiceRepository;
    }
}
