/*
 * A Dagger factory that builds an AdvancedOptionsButtonPresenter. Each get() resolves three
 * providers and passes them to LorranorPresenterModule.provideLorranorAdvancedOptionsPresenter.
 */
package app.lorranor.di;

import app.scheduling.SchedulersProvider;
import app.lorranor.advanced.AdvancedOptionsButtonPresenter;
import app.lorranor.advanced.LorranorNavigator;
import app.lorranor.overview.LorranorDependencies;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AdvancedOptionsButtonPresenter. schedulersProvider holds the LorranorNavigator and
 * stateModelProvider holds the SchedulersProvider.
 */
public final class AdvancedOptionsPresenterFactory implements Factory<AdvancedOptionsButtonPresenter> {
    /**
     * Supplies the LorranorDependencies, which is the first argument of the presenter.
     */
    public final Provider<LorranorDependencies> advancedOptionModelProvider;
    public final Provider<LorranorNavigator> schedulersProvider;
    public final Provider<SchedulersProvider> stateModelProvider;

    public AdvancedOptionsPresenterFactory(Provider<LorranorDependencies> advancedOptionModelProvider, Provider<LorranorNavigator> schedulersProvider, Provider<SchedulersProvider> stateModelProvider) {
        this.advancedOptionModelProvider = advancedOptionModelProvider;
        this.schedulersProvider = schedulersProvider;
        this.stateModelProvider = stateModelProvider;
    }

    @Override
    public AdvancedOptionsButtonPresenter get() {
        // The providers are resolved left to right in the module method's parameter order:
        // dependencies, navigator, schedulers. The module then checks each value with Intrinsics
        // before it constructs the presenter.
        AdvancedOptionsButtonPresenter provideLorranorAdvancedOptionsPresenter = LorranorPresenterModule.provideLorranorAdvancedOptionsPresenter(this.advancedOptionModelProvider.get(), this.schedulersProvider.get(), this.stateModelProvider.get());
        // Nothing is cached here, so each get() returns the object that the module method has just
        // built.
        CommonHelpers.checkNotNull(provideLorranorAdvancedOptionsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideLorranorAdvancedOptionsPresenter;
    }
}
