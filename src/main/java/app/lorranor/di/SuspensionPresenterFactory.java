/*
 * A Dagger factory that obtains a VolumeSuspensionPresenter from
 * LorranorPresenterModule.provideStreamingSuspensionPresenter. That method null-checks both
 * resolved values and wraps them in a new presenter.
 */
package app.lorranor.di;

import app.scheduling.SchedulersProvider;
import app.lorranor.overview.LorranorSuspensionModeSource;
import app.util.helpers.CommonHelpers;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies VolumeSuspensionPresenter. schedulersProvider holds the LorranorSuspensionModeSource
 * and suspensionModelProvider holds the SchedulersProvider, passed in that order.
 */
public final class SuspensionPresenterFactory implements Factory<VolumeSuspensionPresenter> {
    /**
     * Supplies the LorranorSuspensionModeSource, which is the first argument.
     */
    public final Provider<LorranorSuspensionModeSource> schedulersProvider;
    public final Provider<SchedulersProvider> suspensionModelProvider;

    /**
     * The constructor order follows the provider types in the module call: the suspension source
     * first, the schedulers second.
     */
    public SuspensionPresenterFactory(Provider<LorranorSuspensionModeSource> schedulersProvider, Provider<SchedulersProvider> suspensionModelProvider) {
        this.schedulersProvider = schedulersProvider;
        this.suspensionModelProvider = suspensionModelProvider;
    }

    @Override
    public VolumeSuspensionPresenter get() {
        // Each get() produces a separate presenter, because the module method constructs one with
        // new on every call.
        VolumeSuspensionPresenter provideStreamingSuspensionPresenter = LorranorPresenterModule.provideStreamingSuspensionPresenter(this.schedulersProvider.get(), this.suspensionModelProvider.get());
        CommonHelpers.checkNotNull(provideStreamingSuspensionPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideStreamingSuspensionPresenter;
    }
}
