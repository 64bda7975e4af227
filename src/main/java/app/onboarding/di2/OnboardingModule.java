/*
 * Static builder methods for the onboarding screen, called from the factory classes in this
 * package. They create an IntroCompletionSaver around onboarding preferences, an
 * OnboardingPageProvider, a DialogHolder, and an OnboardingPresenter wired from ten collaborators.
 * Every method builds a new object on each call and keeps no state, so any reuse or scoping has to
 * come from the callers. Reference parameters are passed to g.d with their names before they are
 * used.
 */
package app.onboarding.di2;

import app.common.view.DialogHolder;
import analytics.events.UserEventLoggerWrapper;
import app.hearing.connection2.OnboardingPreferences;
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
import g0.j.b.g;

public abstract class OnboardingModule {

    /**
     * Takes the preferences in and returns a new saver that wraps them.
     */
    public static final IntroCompletionSaver provideIntroCompletionModel(OnboardingPreferences introCompletionStateRepository) {
        g.d(introCompletionStateRepository, "introCompletionStateRepository");
        return new IntroCompletionSaver(introCompletionStateRepository);
    }

    public static final OnboardingPageProvider provideViewEntityProvider() {
        return new OnboardingPageProvider();
    }

    /**
     * Presenter parameters are checked one by one in declaration order and then handed on
     * unchanged to the OnboardingPresenter constructor. OnboardingPresenterFactory.get supplies
     * them in this same order, so a change to this signature means changing that call too.
     */
    public static final OnboardingPresenter provideOnboardingPresenter(FitnessOnboardingFragment fitnessOnboardingFragment, AlviRoSupport model, OnboardingNavigator fitnessOnboardingNavigator, UserEventLoggerWrapper fitnessScreenEnteredAnalyticsModel, FitnessSettingsWriter alviRoSettingsStateChanger, AppModeProvider applicationModeProvider, NetworkStatusGate networkChangeModel, OnboardingPageProvider onboardingViewEntityProvider, IntroCompletionSaver featureIntroCompletionStateModel, SchedulersProvider schedulersProvider) {
        g.d(fitnessOnboardingFragment, "fitnessOnboardingFragment");
        g.d(model, "model");
        g.d(fitnessOnboardingNavigator, "fitnessOnboardingNavigator");
        g.d(fitnessScreenEnteredAnalyticsModel, "fitnessScreenEnteredAnalyticsModel");
        g.d(alviRoSettingsStateChanger, "alviRoSettingsStateChanger");
        g.d(applicationModeProvider, "applicationModeProvider");
        g.d(networkChangeModel, "networkChangeModel");
        g.d(onboardingViewEntityProvider, "onboardingViewEntityProvider");
        g.d(featureIntroCompletionStateModel, "featureIntroCompletionStateModel");
        g.d(schedulersProvider, "schedulersProvider");
        return new OnboardingPresenter(fitnessOnboardingFragment, model, fitnessOnboardingNavigator, fitnessScreenEnteredAnalyticsModel, alviRoSettingsStateChanger, applicationModeProvider, networkChangeModel, onboardingViewEntityProvider, featureIntroCompletionStateModel, schedulersProvider);
    }

    /**
     * Takes no input and gives a new DialogHolder on each call.
     */
    public static final DialogHolder provideAnalyticsTracker() {
        return new DialogHolder();
    }
}
