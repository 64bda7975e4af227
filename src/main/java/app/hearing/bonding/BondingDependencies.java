/*
 * Holds the BLE service repository and the schedulers provider that bonding code shares. Each
 * argument is handed to Intrinsics.d with its field name and then stored once in a public final
 * field.
 */
package app.hearing.bonding;

import com.ixtatix.ble.BleServiceRepository;

import app.scheduling.SchedulersProvider;

import g0.j.b.Intrinsics;

public final class BondingDependencies
{
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulersProvider;

    public BondingDependencies(final BleServiceRepository bleServiceRepository, final SchedulersProvider schedulersProvider) {
        Intrinsics.d(bleServiceRepository, "bleServiceRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.schedulersProvider = schedulersProvider;
    }
}
