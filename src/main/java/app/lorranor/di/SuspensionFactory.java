/*
 * A Dagger factory that builds a LorranorVolumeRepositoryImpl from the controller and the
 * schedulers, via LorranorModule.createLorranorOverviewStateModel. It resolves both providers on
 * each get().
 */
package app.lorranor.di;

import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.overview.LorranorVolumeRepositoryImpl;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the LorranorVolumeRepositoryImpl that LorranorPresenterModule passes to both
 * DesyncDependencies and ProgramVolumePresenter. It needs only the controller and schedulers.
 */
public final class SuspensionFactory implements Factory<LorranorVolumeRepositoryImpl> {
    /**
     * Supplies the LorranorController, which is the first argument. SuspensionModelFactory takes
     * the same pair of types for a different product.
     */
    public final Provider<LorranorController> connectionModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public SuspensionFactory(Provider<LorranorController> connectionModelProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.connectionModelProvider = connectionModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LorranorVolumeRepositoryImpl get() {
        // The controller goes first and the schedulers second. The two providers have different
        // types, so swapping them would not compile, and order mistakes show up at build time.
        LorranorVolumeRepositoryImpl createLorranorOverviewStateModel = LorranorModule.createLorranorOverviewStateModel(this.connectionModelProvider.get(), this.schedulersProvider.get());
        CommonHelpers.checkNotNull(createLorranorOverviewStateModel, "Cannot return null from a non-@Nullable @Provides method");
        return createLorranorOverviewStateModel;
    }
}
