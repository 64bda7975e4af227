/*
 * Builds a LorranorDependencies from a BLE service repository, a LorranorController, a
 * LorranorDeviceStore and a SchedulersProvider. Each field's get is read at call time, and the
 * values go to LorranorModule.createLorranorAdvancedOptionsModel in field order.
 */
package app.lorranor.di;

import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.overview.LorranorDependencies;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ble.BleServiceRepository;

/**
 * Supplies the LorranorDependencies that both the band-attenuation presenter and the
 * advanced-options presenter take.
 */
public final class LorranorAdvancedOptionsModelProvider implements d0.b.b {
    public final f0.a.a<BleServiceRepository> bleServiceRepositoryProvider;
    /**
     * Named as a repository but holds a LorranorController; it fills the second argument.
     */
    public final f0.a.a<LorranorController> lorranorRepositoryProvider;
    /**
     * Named for favourites but typed LorranorDeviceStore; it fills the third argument, after the
     * controller.
     */
    public final f0.a.a<LorranorDeviceStore> favouriteRepositoryProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public LorranorAdvancedOptionsModelProvider(
        f0.a.a<BleServiceRepository> bleServiceRepositoryProvider,
        f0.a.a<LorranorController> lorranorRepositoryProvider,
        f0.a.a<LorranorDeviceStore> favouriteRepositoryProvider,
        f0.a.a<SchedulersProvider> schedulersProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.lorranorRepositoryProvider = lorranorRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * The four field reads run left to right, so the BLE repository is fetched first and the
     * schedulers last.
     */
    @Override
    public Object get() {
        // Each get builds a fresh LorranorDependencies, so presenters built from separate calls
        // hold separate instances.
        LorranorDependencies advancedOptionsModel = LorranorModule.createLorranorAdvancedOptionsModel(
            bleServiceRepositoryProvider.get(), lorranorRepositoryProvider.get(),
            favouriteRepositoryProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(advancedOptionsModel, "Cannot return null from a non-@Nullable @Provides method");
        return advancedOptionsModel;
    }
}
