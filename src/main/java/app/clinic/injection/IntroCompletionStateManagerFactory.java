/*
 * Dagger factory that assembles IntroDependencies from the intro preferences, the user state
 * reader and the schedulers. It takes each from its provider on every get() and delegates to
 * ClinicModule.provideIntroCompletionStateManager.
 */
package app.clinic.injection;

import app.clinic.data.IntroPreferences;
import app.velnomex.state.config.IntroDependencies;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroCompletionStateManagerFactory implements Factory {
    public final Provider<IntroPreferences> introRepositoryProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<UserStateReader> userStateProvider;

    /**
     * Parameters come in the order intro preferences, user state, schedulers; this differs from
     * the field declarations but matches ClinicModule's parameters.
     */
    public IntroCompletionStateManagerFactory(Provider<IntroPreferences> introRepositoryProvider, Provider<UserStateReader> userStateProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.introRepositoryProvider = introRepositoryProvider;
        this.userStateProvider = userStateProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // A new IntroDependencies is made per call, even when every provider returns shared
        // instances.
        IntroDependencies provideIntroCompletionStateManager = ClinicModule.provideIntroCompletionStateManager(this.introRepositoryProvider.get(), this.userStateProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(provideIntroCompletionStateManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideIntroCompletionStateManager;
    }
}
