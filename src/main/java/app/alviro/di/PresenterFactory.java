/*
 * Builds the settings presenter for dependency injection. Each get() call resolves the view, the
 * settings writer and the fitness state from the three providers. It passes them to
 * PresenterModule.providePresenter, which constructs a new presenter, so the factory keeps no
 * presenter between calls.
 */
package app.alviro.di;

import c.a.fitness.FitnessSettingsWriter;
import c.a.fitness.FitnessState;

import app.alviro.AlviRoSettingsPresenter;

import com.ixtatix.hearingfitnesssettings.presentation.AlviRoSettingsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<FitnessSettingsWriter> stateChangerProvider;
    public final Provider<FitnessState> stateProviderProvider;
    public final Provider<AlviRoSettingsFragment> viewProvider;

    /**
     * Parameters come in the order view, writer, state, which differs from the field order, so
     * callers must pass the providers in this order.
     */
    public PresenterFactory(Provider<AlviRoSettingsFragment> viewProvider, Provider<FitnessSettingsWriter> stateChangerProvider, Provider<FitnessState> stateProviderProvider) {
        this.viewProvider = viewProvider;
        this.stateChangerProvider = stateChangerProvider;
        this.stateProviderProvider = stateProviderProvider;
    }

    @Override
    public Object get() {
        AlviRoSettingsPresenter providePresenter = PresenterModule.providePresenter(this.viewProvider.get(), this.stateChangerProvider.get(), this.stateProviderProvider.get());
        c.h.a.b.e.m.m.a.a(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
