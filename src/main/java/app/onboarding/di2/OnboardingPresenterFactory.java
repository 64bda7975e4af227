/*
 * Dagger factory for OnboardingPresenter. It holds ten providers, one for each presenter
 * dependency: the fragment, the support model, the navigator, analytics, the settings writer, app
 * mode, the network gate, the page provider, the intro saver and schedulers. On each get() it asks
 * every provider once and passes the results to OnboardingModule.provideOnboardingPresenter, so
 * each call gives a new presenter. Whether the dependencies are shared between presenters depends
 * only on how the providers are bound.
 */
package app.onboarding.di2;

import analytics.events.UserEventLoggerWrapper;
import alviro.usecase.AlviRoSupport;
import fitness.onboarding.OnboardingNavigator;
import fitness.onboarding.OnboardingPageProvider;
import fitness.onboarding.OnboardingPresenter;
import app.consent3.IntroCompletionSaver;
import app.mode.AppModeProvider;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import c.a.fitness.FitnessSettingsWriter;
import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory {
    /**
     * Fields are declared in alphabetical order, while the constructor and get() follow the
     * presenter's parameter order.
     */
    public final Provider<UserEventLoggerWrapper> analyticsModelProvider;
    public final Provider<AppModeProvider> applicationModeProvider;
    public final Provider<FitnessOnboardingFragment> fragmentProvider;
    public final Provider<IntroCompletionSaver> introCompletionModelProvider;
    public final Provider<AlviRoSupport> modelProvider;
    public final Provider<NetworkStatusGate> networkChangeModelProvider;
    public final Provider<OnboardingNavigator> navigatorProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<FitnessSettingsWriter> settingsStateChangerProvider;
    public final Provider<OnboardingPageProvider> viewEntityProvider;

    /**
     * The parameter order here matches OnboardingModule.provideOnboardingPresenter; swapping two
     * providers of different types would not compile, but the order must still be kept in step
     * with the module.
     */
    public OnboardingPresenterFactory(Provider<FitnessOnboardingFragment> fragmentProvider, Provider<AlviRoSupport> modelProvider, Provider<OnboardingNavigator> navigatorProvider, Provider<UserEventLoggerWrapper> analyticsModelProvider, Provider<FitnessSettingsWriter> settingsStateChangerProvider, Provider<AppModeProvider> applicationModeProvider, Provider<NetworkStatusGate> networkChangeModelProvider, Provider<OnboardingPageProvider> viewEntityProvider, Provider<IntroCompletionSaver> introCompletionModelProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.modelProvider = modelProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsModelProvider = analyticsModelProvider;
        this.settingsStateChangerProvider = settingsStateChangerProvider;
        this.applicationModeProvider = applicationModeProvider;
        this.networkChangeModelProvider = networkChangeModelProvider;
        this.viewEntityProvider = viewEntityProvider;
        this.introCompletionModelProvider = introCompletionModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The providers are called left to right, fragment first and schedulers last, and their
        // results go into the module method in that order.
        OnboardingPresenter provideOnboardingPresenter = OnboardingModule.provideOnboardingPresenter(this.fragmentProvider.get(), this.modelProvider.get(), this.navigatorProvider.get(), this.analyticsModelProvider.get(), this.settingsStateChangerProvider.get(), this.applicationModeProvider.get(), this.networkChangeModelProvider.get(), this.viewEntityProvider.get(), this.introCompletionModelProvider.get(), this.schedulersProvider.get());
        // The built presenter is passed with the message that a @Provides method must not return
        // null, and is then returned.
        c.h.a.b.e.m.m.a.a(provideOnboardingPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideOnboardingPresenter;
    }
}
