/*
 * Despite its name, get() builds a BleAvailabilityChecker, not a repository: it takes the BLE
 * service repository and the schedulers from their providers and constructs a new checker on every
 * call.
 */
package app.di.devices;

import app.devices.pairing.BleAvailabilityChecker;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRepositoryFactory implements Factory {
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public DeviceRepositoryFactory(Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        BleServiceRepository repository = (BleServiceRepository) this.bleServiceRepositoryProvider.get();
        SchedulersProvider schedulers = (SchedulersProvider) this.schedulersProvider.get();
        // A null from either provider throws here, before the checker is constructed; the names
        // given are what the error reports.
        Intrinsics.checkParameterIsNotNull(repository, "bleServiceRepository");
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulersProvider");
        BleAvailabilityChecker checker = new BleAvailabilityChecker(repository, schedulers);
        c.h.a.b.e.m.m.a.a(checker, "Cannot return null from a non-@Nullable @Provides method");
        return checker;
    }
}
