/*
 * Builds a StreamingDeviceRepository by pairing the streaming state coordinator with the device
 * name store; every get() queries both providers and constructs a new repository.
 */
package app.di.devices;

import app.streaming.devices.StreamingDeviceRepository;
import app.devices.storage.DeviceStore;
import app.hearingaid.ble.stream.StreamingStateCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListStoreFactory implements Factory {
    public final Provider<DeviceStore> dataSourceProvider;
    public final Provider<StreamingStateCoordinator> repositoryProvider;

    /**
     * The constructor takes the coordinator first and the store second, the reverse of the field
     * declarations; callers must pass providers in this parameter order.
     */
    public DeviceListStoreFactory(Provider<StreamingStateCoordinator> repositoryProvider, Provider<DeviceStore> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        StreamingStateCoordinator repository = (StreamingStateCoordinator) this.repositoryProvider.get();
        DeviceStore dataSource = (DeviceStore) this.dataSourceProvider.get();
        // Both checks run after both providers have been called, so a null from either throws
        // before the repository is built.
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(dataSource, "streamingDeviceNameDataSource");
        StreamingDeviceRepository streamingDeviceRepository = new StreamingDeviceRepository(repository, dataSource);
        c.h.a.b.e.m.m.a.a(streamingDeviceRepository, "Cannot return null from a non-@Nullable @Provides method");
        return streamingDeviceRepository;
    }
}
