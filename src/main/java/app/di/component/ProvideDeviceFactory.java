/*
 * Turns the BleServiceRepository from its one stored source into an OperationModeHolder via
 * ConsentProvides.provideOperationModeMapper. The source is asked again on each get(), since
 * nothing is cached.
 */
package app.di.component;

import app.lorranor.OperationModeHolder;
import com.ixtatix.ble.BleServiceRepository;

public final class ProvideDeviceFactory implements d0.b.b {

    public final f0.a.a<BleServiceRepository> provider;

    public ProvideDeviceFactory(final f0.a.a<BleServiceRepository> bleRepoProvider) {
        provider = bleRepoProvider;
    }

    @Override
    public Object get() {
        final OperationModeHolder operationModeHolder = ConsentProvides.provideOperationModeMapper(provider.get());
        c.h.a.b.e.m.m.a.a(operationModeHolder, "Cannot return null from a non-@Nullable @Provides method");
        return operationModeHolder;
    }
}
