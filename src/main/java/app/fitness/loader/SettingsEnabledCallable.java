/*
 * Returns the presenter's settings-enabled flag, boxed, each time it is called. Wrapped by
 * Single.fromCallable, the read happens at subscription rather than at construction.
 */
package app.fitness.loader;

import java.util.concurrent.Callable;

public final class SettingsEnabledCallable<V> implements Callable<Boolean> {
    public final FitnessLoaderPresenter presenter;

    public SettingsEnabledCallable(FitnessLoaderPresenter fitnessLoaderPresenter) {
        this.presenter = fitnessLoaderPresenter;
    }

    @Override
    public final Boolean call() {
        return Boolean.valueOf(this.presenter.alviRoSettingsStateProvider.isEnabled());
    }
}
