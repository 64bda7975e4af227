/*
 * Builds FitnessDependencies from seven providers by resolving each one and passing the values, in
 * declaration order, to ConsentProvides.provideFitnessClearCacheModel. Nothing is kept between
 * calls, so each get() fetches all seven inputs and calls the module function again.
 */
package app.di.component;

import c.a.fitness.FitnessState;
import app.hearing.connection2.OnboardingPreferences;
import app.hearing.connection2.RemoteControlPreferences;
import app.mode.AppModeProvider;
import app.storage.SharedPreferencesWrapper;
import app.userstate.UserStateReader;
import app.usage.cache.UsageCacheState;
import alviro.usecase.FitnessDependencies;

/**
 * Factory that constructs FitnessDependencies with all dependencies.
 */
public final class PlayerStateFactory implements d0.b.b {

    /**
     * The field names do not describe their types: dispatcherProvider gives a UserStateReader,
     * sessionProvider a FitnessState, analyticsProvider an AppModeProvider, stateProvider a
     * UsageCacheState, repositoryProvider RemoteControlPreferences, settingsProvider a
     * SharedPreferencesWrapper and capabilityProvider OnboardingPreferences.
     */
    public final f0.a.a<UserStateReader> dispatcherProvider;
    public final f0.a.a<FitnessState> sessionProvider;
    public final f0.a.a<AppModeProvider> analyticsProvider;
    public final f0.a.a<UsageCacheState> stateProvider;
    public final f0.a.a<RemoteControlPreferences> repositoryProvider;
    public final f0.a.a<SharedPreferencesWrapper> settingsProvider;
    public final f0.a.a<OnboardingPreferences> capabilityProvider;

    // Constructor
    public PlayerStateFactory(
            f0.a.a<UserStateReader> dispatcherProvider,
            f0.a.a<FitnessState> sessionProvider,
            f0.a.a<AppModeProvider> analyticsProvider,
            f0.a.a<UsageCacheState> stateProvider,
            f0.a.a<RemoteControlPreferences> repositoryProvider,
            f0.a.a<SharedPreferencesWrapper> settingsProvider,
            f0.a.a<OnboardingPreferences> capabilityProvider
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.capabilityProvider = capabilityProvider;
    }

    @Override
    public Object get() {
        // The seven arguments are positional, so if the fields or constructor parameters are
        // reordered, this list has to stay aligned with the parameter order of
        // provideFitnessClearCacheModel.
        FitnessDependencies result = ConsentProvides.provideFitnessClearCacheModel(
                dispatcherProvider.get(),
                sessionProvider.get(),
                analyticsProvider.get(),
                stateProvider.get(),
                repositoryProvider.get(),
                settingsProvider.get(),
                capabilityProvider.get()
        );
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
