/*
 * Presenter for the onboarding screen, holding three LiveData streams read by the fragment and the
 * click handlers: the page list, the current step and the page index. onStart subscribes to the
 * device-support check, whose handler fills pages and state, and observes page-index changes. The
 * other collaborators are used by the button handlers for demo checks, intro completion,
 * connectivity checks, enabling settings and navigation.
 */
package fitness.onboarding;

import androidx.lifecycle.MutableLiveData;

import app.consent3.IntroCompletionSaver;
import analytics.events.UserEventLoggerWrapper;
import alviro.usecase.AlviRoSupport;
import app.mode.AppModeProvider;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import c.a.fitness.FitnessSettingsWriter;
import app.ui.base.LifecycleHelper;
import app.util.helpers.CommonHelpers;

import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;
import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingPresenter$observePageChanges$1;

import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

import java.util.List;

public final class OnboardingPresenter extends LifecycleHelper {

    /**
     * Starts unset; NextButtonClickListener treats unset as 0 and increments it.
     */
    public final MutableLiveData<Integer> pageIndex;
    public final AppModeProvider applicationModeProvider;
    public final NetworkStatusGate networkChangeModel;
    public final OnboardingNavigator navigator;
    /**
     * Starts unset until the support check completes, and the button does nothing while it is
     * unset.
     */
    public final MutableLiveData<OnboardingStep> state;
    public final MutableLiveData<List<OnboardingPageEntity>> pages;
    public final OnboardingPageProvider viewEntityProvider;
    public final AlviRoSupport fitnessStatusModel;
    public final UserEventLoggerWrapper screenEnteredAnalyticsModel;
    public final FitnessOnboardingFragment view;
    public final FitnessSettingsWriter settingsStateChanger;
    public final IntroCompletionSaver featureIntroCompletionStateModel;
    public final SchedulersProvider schedulersProvider;

    public OnboardingPresenter(FitnessOnboardingFragment view, AlviRoSupport fitnessStatusModel, OnboardingNavigator navigator, UserEventLoggerWrapper fitnessScreenEnteredAnalyticsModel, FitnessSettingsWriter alviRoSettingsStateChanger, AppModeProvider applicationModeProvider, NetworkStatusGate networkChangeModel, OnboardingPageProvider onboardingViewEntityProvider, IntroCompletionSaver featureIntroCompletionStateModel, SchedulersProvider schedulersProvider) {
        super();

        Intrinsics.d(view, "view");
        Intrinsics.d(fitnessStatusModel, "fitnessStatusModel");
        Intrinsics.d(navigator, "navigator");
        Intrinsics.d(fitnessScreenEnteredAnalyticsModel, "fitnessScreenEnteredAnalyticsModel");
        Intrinsics.d(alviRoSettingsStateChanger, "alviRoSettingsStateChanger");
        Intrinsics.d(applicationModeProvider, "applicationModeProvider");
        Intrinsics.d(networkChangeModel, "networkChangeModel");
        Intrinsics.d(onboardingViewEntityProvider, "onboardingViewEntityProvider");
        Intrinsics.d(featureIntroCompletionStateModel, "featureIntroCompletionStateModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");

        this.view = view;
        this.fitnessStatusModel = fitnessStatusModel;
        this.navigator = navigator;
        this.screenEnteredAnalyticsModel = fitnessScreenEnteredAnalyticsModel;
        this.settingsStateChanger = alviRoSettingsStateChanger;
        this.applicationModeProvider = applicationModeProvider;
        this.networkChangeModel = networkChangeModel;
        this.viewEntityProvider = onboardingViewEntityProvider;
        this.featureIntroCompletionStateModel = featureIntroCompletionStateModel;
        this.schedulersProvider = schedulersProvider;
        this.pages = new MutableLiveData<>();
        this.state = new MutableLiveData<>();
        // All three LiveData start with no value; onStart supplies pages and state.
        this.pageIndex = new MutableLiveData<>();
    }

    @Override
    public void onStart() {
        // Observed on the main thread because the handler calls setValue on LiveData, which
        // Android requires on the main thread.
        Disposable disposable = this.fitnessStatusModel.isFitnessSupported().observeOn(this.schedulersProvider.mainThread()).subscribe(new FitnessSupportHandler(this));
        Intrinsics.a((Object) disposable, "fitnessStatusModel.isFit…sSupported)\n            }");
        // Registering the subscription lets LifecycleHelper hold it along with the presenter's
        // other subscriptions.
        register(disposable);
        // The fragment is passed as the owner for this observation, with the page-change callback
        // built from this presenter.
        CommonHelpers.observeNonNull(this.pageIndex, this.view, new FitnessOnboardingPresenter$observePageChanges$1(this));
    }
}
