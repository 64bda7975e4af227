/*
 * Supplies IntroPreferences, the type that IntroCompletionStateManagerFactory takes a provider of,
 * leaving all construction to ClinicModule.provideIntroRepository.
 */
package app.clinic.injection;

import android.content.Context;

import app.clinic.data.IntroPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() opens the "velnomex_preferences" file through ClinicModule and wraps it in a new
 * IntroPreferences.
 */
public final class IntroRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;

    public IntroRepositoryFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The context is fetched again on each call. Android caches SharedPreferences by name
        // within a process, so every IntroPreferences reads and writes the same stored data.
        IntroPreferences provideIntroRepository = ClinicModule.provideIntroRepository(this.contextProvider.get());
        c.h.a.b.e.m.m.a.a(provideIntroRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideIntroRepository;
    }
}
