/*
 * Decides where onboarding goes next. It takes the result of areNorveRoPaired() on a background
 * scheduler, then on the UI scheduler opens either the data logging consent screen, MainActivity
 * or PairingActivity. The decision is exposed as a Completable from buildOnboardingFlow, which
 * does nothing until it is subscribed; OnboardingLauncher subscribes to it. finishActivity,
 * required by DataLoggingConsentNavigator, returns a new flow from the same method, so each call
 * re-runs the whole decision. All state is held in final fields set in the constructor.
 */
package app.onboarding.flow;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import app.ble.BleServiceDependencies;
import app.consent.DataLoggingConsentReader;
import app.consent.ui.DataLoggingConsentNavigator;
import app.zenlelix.AvailabilityChecker;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import g0.j.b.g;

public final class OnboardingCoordinator implements DataLoggingConsentNavigator {

    public final BleServiceDependencies onboardingModel;
    public final DataLoggingConsentReader dataLoggingConsentStateProvider;
    public final AvailabilityChecker zenleLixProvider;
    public final OnboardingNavigator onboardingNavigator;
    public final SchedulersProvider schedulersProvider;

    public OnboardingCoordinator(
            final BleServiceDependencies onboardingModel,
            final DataLoggingConsentReader dataLoggingConsentStateProvider,
            final AvailabilityChecker zenleLixProvider,
            final OnboardingNavigator onboardingNavigator,
            final SchedulersProvider schedulersProvider) {

        g.d(onboardingModel, "model");
        g.d(dataLoggingConsentStateProvider, "dataLoggingConsentStateProvider");
        g.d(zenleLixProvider, "zenleLixProvider");
        g.d(onboardingNavigator, "onboardingNavigator");
        g.d(schedulersProvider, "schedulersProvider");
        this.onboardingModel = onboardingModel;
        this.dataLoggingConsentStateProvider = dataLoggingConsentStateProvider;
        this.zenleLixProvider = zenleLixProvider;
        this.onboardingNavigator = onboardingNavigator;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Completable finishActivity() {
        // Builds a fresh Completable, and the caller must subscribe for the pairing query and the
        // navigation to happen. If wasConsentShown() still returns false at that point, the
        // consent screen is navigated to again.
        return buildOnboardingFlow();
    }

    public final Completable buildOnboardingFlow() {
        BleServiceDependencies model = this.onboardingModel;
        // subscribeOn moves the pairing query onto the background scheduler, so the service work
        // is not done on the subscribing thread.
        Single<Boolean> hasPersistedNorveRoSingle = model.bleService
                .areNorveRoPaired()
                .subscribeOn(model.schedulers.background());
        Single<Boolean> navigationSingle = hasPersistedNorveRoSingle
                .observeOn(schedulersProvider.ui())
                .doOnSuccess(new Consumer<Object>() {
                    @Override
                    public void accept(Object value) {
                        Boolean hasPersistedNorveRo = (Boolean) value;
                        boolean hasNorveRo = hasPersistedNorveRo;
                        // Ask for data logging consent first when the feature is available and it was not shown yet
                        if (zenleLixProvider.isPlayServicesAvailable() && !dataLoggingConsentStateProvider.wasConsentShown()) {
                            // Consent outranks the hearing-aid result: in this branch
                            // hasNorveRo is ignored. The host fragment id must exist in the
                            // activity's layout for findNavController.
                            NavController navController = ActivityKt.findNavController(onboardingNavigator.activity, R.id.onboarding_navigation_host_fragment);
                            navController.navigate(R.id.action_onboardingFragment_to_dataLoggingConsentFragment);
                        } else {
                            // With Play Services unavailable, an emitted true opens MainActivity
                            // and an emitted false opens PairingActivity. The same two outcomes
                            // apply when Play Services is available and consent was already shown.
                            if (hasNorveRo) {
                                CommonHelpers.openActivity(onboardingNavigator.activity, MainActivity.class);
                            } else {
                                CommonHelpers.openActivity(onboardingNavigator.activity, PairingActivity.class);
                            }
                        }
                    }
                });
        // ignoreElement drops the Boolean, so callers only see completion or an error. An error
        // from the pairing query skips the callback, and then no navigation happens.
        return navigationSingle.ignoreElement();
    }
}
