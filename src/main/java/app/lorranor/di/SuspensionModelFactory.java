/*
 * A Dagger factory that builds a LorranorSuspensionModeSource from the controller and the
 * schedulers, through LorranorModule.createLorranorModel. SuspensionPresenterFactory takes this
 * type as its first provider.
 */
package app.lorranor.di;

import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.overview.LorranorSuspensionModeSource;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the LorranorSuspensionModeSource that LorranorPresenterModule hands to both
 * VolumeControlPresenter and VolumeSuspensionPresenter. It needs only the controller and
 * schedulers.
 */
public final class SuspensionModelFactory implements Factory<LorranorSuspensionModeSource> {
    /**
     * Supplies the LorranorController. SuspensionFactory has a field with the same type and the
     * same name.
     */
    public final Provider<LorranorController> connectionModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public SuspensionModelFactory(Provider<LorranorController> connectionModelProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.connectionModelProvider = connectionModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LorranorSuspensionModeSource get() {
        // Both providers are resolved on each get(), and the module method is called again each
        // time. This factory keeps no state beyond its two providers.
        LorranorSuspensionModeSource createLorranorModel = LorranorModule.createLorranorModel(this.connectionModelProvider.get(), this.schedulersProvider.get());
        CommonHelpers.checkNotNull(createLorranorModel, "Cannot return null from a non-@Nullable @Provides method");
        return createLorranorModel;
    }
}
