/*
 * Builds a new WelneLorConfig on each get() call through ProgramVolumeModule.createWelneLorModel,
 * from a WelneLorRepository, a BleServiceRepository and a SchedulersProvider. The result is the
 * input BoosterButtonPresenterFactory reads, placing this factory between the WelneLorRepository
 * and the booster button presenter.
 */
package app.factories;

import app.welnelor.WelneLorConfig;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.repository.bleService.WelneLorRepository;

/**
 * repositoryProvider supplies the WelneLorRepository and bleServiceRepositoryProvider the raw
 * BLE repository. Both are needed.
 */
public final class WelneLorModelFactory implements d0.b.b {
    public final f0.a.a<BleServiceRepository> bleServiceRepositoryProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;
    public final f0.a.a<WelneLorRepository> repositoryProvider;

    public WelneLorModelFactory(f0.a.a<WelneLorRepository> repositoryProvider, f0.a.a<BleServiceRepository> bleServiceRepositoryProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The three fields are read left to right, repository first, matching the module's
        // parameters.
        WelneLorConfig createWelneLorModel = ProgramVolumeModule.createWelneLorModel(this.repositoryProvider.get(), this.bleServiceRepositoryProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createWelneLorModel, "Cannot return null from a non-@Nullable @Provides method");
        return createWelneLorModel;
    }
}
