/*
 * On every get() call, wraps the BleServiceRepository read from its single field in a new
 * BleServiceHolder, via ProgramVolumeModule.createDesynchronizationRepository.
 */
package app.factories;

import app.pairing2.BleServiceHolder;

import com.ixtatix.ble.BleServiceRepository;

public final class DesynchronizationRepositoryFactory implements d0.b.b {
    public final f0.a.a<BleServiceRepository> bleServiceRepositoryProvider;

    public DesynchronizationRepositoryFactory(f0.a.a<BleServiceRepository> bleServiceRepositoryProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    }

    @Override
    public Object get() {
        // A second call returns a different holder around whatever the field yields at that time.
        BleServiceHolder createDesynchronizationRepository = ProgramVolumeModule.createDesynchronizationRepository(this.bleServiceRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(createDesynchronizationRepository, "Cannot return null from a non-@Nullable @Provides method");
        return createDesynchronizationRepository;
    }
}
