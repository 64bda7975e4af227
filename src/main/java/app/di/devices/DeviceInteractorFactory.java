/*
 * Pulls one value from each of its five providers per get(), rejects any null, and hands them on
 * in constructor order, so every call resolves its dependencies anew through the providers.
 */
package app.di.devices;

import app.devices.pairing.DeviceListSorter;
import app.devices.pairing.PairingConstants;
import app.devices.pairing.SysaZoRepositoryImpl;
import app.streaming.devices.StreamingDeviceRepository;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * get() yields a new SysaZoRepositoryImpl. The validator it receives is a
 * PairingConstants.
 */
public final class DeviceInteractorFactory implements Factory {
    public final Provider<DeviceListSorter> sorterProvider;
    public final Provider<BleServiceRepository> bleRepositoryProvider;
    /**
     * Yields the StreamingDeviceRepository that becomes the first constructor argument, checked
     * under the name sysaZoRepository.
     */
    public final Provider<StreamingDeviceRepository> deviceStoreProvider;
    public final Provider<PairingConstants> validatorProvider;
    /**
     * Supplies the schedulers handed on as the fifth and last argument.
     */
    public final Provider<SchedulersProvider> schedulersProvider;

    /**
     * The constructor order (device store, BLE, sorter, validator, schedulers) differs from the
     * field order. It is the same order that get() passes on to SysaZoRepositoryImpl.
     */
    public DeviceInteractorFactory(Provider<StreamingDeviceRepository> deviceStoreProvider, Provider<BleServiceRepository> bleRepositoryProvider, Provider<DeviceListSorter> sorterProvider, Provider<PairingConstants> validatorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.bleRepositoryProvider = bleRepositoryProvider;
        this.sorterProvider = sorterProvider;
        this.validatorProvider = validatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // All five providers are queried before any check runs, so a null from one is reported
        // only after every provider has been called.
        StreamingDeviceRepository sysaZoRepository = (StreamingDeviceRepository) this.deviceStoreProvider.get();
        BleServiceRepository bleServiceRepository = (BleServiceRepository) this.bleRepositoryProvider.get();
        DeviceListSorter sorter = (DeviceListSorter) this.sorterProvider.get();
        PairingConstants validator = (PairingConstants) this.validatorProvider.get();
        SchedulersProvider schedulers = (SchedulersProvider) this.schedulersProvider.get();
        // Each check throws with the given name if its value is null, so SysaZoRepositoryImpl is
        // never built with a missing dependency.
        Intrinsics.checkParameterIsNotNull(sysaZoRepository, "sysaZoRepository");
        Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkParameterIsNotNull(sorter, "sorter");
        Intrinsics.checkParameterIsNotNull(validator, "validator");
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulersProvider");
        SysaZoRepositoryImpl repository = new SysaZoRepositoryImpl(sysaZoRepository, bleServiceRepository, sorter, validator, schedulers);
        c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
