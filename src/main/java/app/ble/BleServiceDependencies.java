/*
 * Immutable holder that pairs a BLE service repository with a schedulers provider; each argument
 * goes to Intrinsics.d with its label before the two final fields are set.
 */
package app.ble;

import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;

import g0.j.b.Intrinsics;

public final class BleServiceDependencies {
    public final BleServiceRepository bleService;
    public final SchedulersProvider schedulers;

    public BleServiceDependencies(BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d(bleServiceRepository, "repository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.bleService = bleServiceRepository;
        this.schedulers = schedulersProvider;
    }
}
