/*
 * A Dagger factory that builds LorranorRepositories via
 * LorranorModule.createLorranorOverviewModel. It uses the device repository, device store, data
 * repository, frequency calculator and schedulers. Unlike the favourites factories, it takes no
 * BLE service repository and no controller. Each get() resolves the five providers and calls the
 * module method again.
 */
package app.lorranor.di;

import app.norvero.data.NorveRoDataRepository;
import app.rx.mapping.LorranorDeviceRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.overview.LorranorFrequencyCalculator;
import app.lorranor.overview.LorranorRepositories;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies LorranorRepositories. deviceModelProvider holds the LorranorDeviceRepository and
 * suspensionModelProvider holds the LorranorFrequencyCalculator.
 */
public final class StreamingInfoFactory implements Factory<LorranorRepositories> {
    /**
     * Supplies the NorveRoDataRepository, which is third in the module call.
     */
    public final Provider<NorveRoDataRepository> audioEngineProvider;
    public final Provider<LorranorDeviceRepository> deviceModelProvider;
    /**
     * Supplies the SchedulersProvider, which is fifth and last in the module call.
     */
    public final Provider<SchedulersProvider> schedulersProvider;
    /**
     * Supplies the LorranorDeviceStore, which is second in the module call.
     */
    public final Provider<LorranorDeviceStore> stateModelProvider;
    public final Provider<LorranorFrequencyCalculator> suspensionModelProvider;

    /**
     * Constructor order, starting with the device repository, is the order passed to
     * createLorranorOverviewModel.
     */
    public StreamingInfoFactory(Provider<LorranorDeviceRepository> deviceModelProvider, Provider<LorranorDeviceStore> stateModelProvider, Provider<NorveRoDataRepository> audioEngineProvider, Provider<LorranorFrequencyCalculator> suspensionModelProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.deviceModelProvider = deviceModelProvider;
        this.stateModelProvider = stateModelProvider;
        this.audioEngineProvider = audioEngineProvider;
        this.suspensionModelProvider = suspensionModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LorranorRepositories get() {
        // Each get() repeats all five provider lookups, and nothing here stores the returned
        // LorranorRepositories between calls.
        LorranorRepositories createLorranorOverviewModel = LorranorModule.createLorranorOverviewModel(this.deviceModelProvider.get(), this.stateModelProvider.get(), this.audioEngineProvider.get(), this.suspensionModelProvider.get(), this.schedulersProvider.get());
        CommonHelpers.checkNotNull(createLorranorOverviewModel, "Cannot return null from a non-@Nullable @Provides method");
        return createLorranorOverviewModel;
    }
}
