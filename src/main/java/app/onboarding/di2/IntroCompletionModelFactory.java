/*
 * Dagger factory for IntroCompletionSaver: each get() takes an OnboardingPreferences from the
 * injected provider and passes it to OnboardingModule.provideIntroCompletionModel, which wraps it
 * in a new saver.
 */
package app.onboarding.di2;

import app.hearing.connection2.OnboardingPreferences;
import app.consent3.IntroCompletionSaver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IntroCompletionModelFactory implements Factory {
    public final Provider<OnboardingPreferences> introCompletionStateRepositoryProvider;

    public IntroCompletionModelFactory(Provider<OnboardingPreferences> introCompletionStateRepositoryProvider) {
        this.introCompletionStateRepositoryProvider = introCompletionStateRepositoryProvider;
    }

    @Override
    public Object get() {
        // The provider is queried on every call, so whether savers share one preferences object
        // depends on how that provider is bound.
        IntroCompletionSaver provideIntroCompletionModel = OnboardingModule.provideIntroCompletionModel(this.introCompletionStateRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(provideIntroCompletionModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideIntroCompletionModel;
    }
}
