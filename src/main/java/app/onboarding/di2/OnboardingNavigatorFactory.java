/*
 * Dagger factory for OnboardingNavigator: each get() reads the ConsentComponent provider and then
 * the fragment provider, and passes both to OnboardingNavigatorModule, which builds a new
 * navigator.
 */
package app.onboarding.di2;

import fitness.onboarding.OnboardingNavigator;
import app.consent2.ConsentComponent;
import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingNavigatorFactory implements Factory {
    public final Provider<FitnessOnboardingFragment> fragmentProvider;
    public final Provider<ConsentComponent> navigatorProvider;

    /**
     * The constructor takes the ConsentComponent provider first, which is the reverse of the field
     * order; callers must keep to this parameter order.
     */
    public OnboardingNavigatorFactory(Provider<ConsentComponent> navigatorProvider, Provider<FitnessOnboardingFragment> fragmentProvider) {
        this.navigatorProvider = navigatorProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        OnboardingNavigator provideOnboardingNavigator = OnboardingNavigatorModule.provideOnboardingNavigator(this.navigatorProvider.get(), this.fragmentProvider.get());
        // The navigator is passed with the message that a @Provides result must not be null.
        c.h.a.b.e.m.m.a.a(provideOnboardingNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideOnboardingNavigator;
    }
}
