package app.logging.consent.ui.di;

import android.app.Activity;

import app.consent.DataLoggingConsentModel;
import app.consent.DataLoggingConsentRepository;
import app.consent.DataLoggingConsentStorage;
import app.consent.ui.DataLoggingConsentNavigator;
import app.consent.ui.DataLoggingConsentPresenter;
import app.consent.ui.DataLoggingConsentViewModel;
import app.di.component.AppGraph;
import app.onboarding.di.OnboardingModule;

import com.ixtatix.logging.consent.ui.DataLoggingConsentActivity;
import com.ixtatix.logging.consent.ui.DataLoggingConsentFragment;
import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity;

/**
 * The injectors of the data-logging consent screen (Allow / Not now): the fragment in the
 * onboarding's navigation graph, where closing it goes on with the onboarding flow, and its own
 * DataLoggingConsentActivity, which it closes.
 */
public final class DataLoggingConsentGraph {

    /** The start graph's key of the data-logging consent (one model for the start and this screen). */
    public static final String CONSENT_KEY = "start.dataLoggingConsent";

    private final AppGraph graph;

    public DataLoggingConsentGraph(AppGraph graph) {
        this.graph = graph;
    }

    public void register() {
        graph.bind(DataLoggingConsentActivity.class, activity -> activity.presenter =
                (DataLoggingConsentViewModel) DataLoggingConsentHelperFactory.INSTANCE.get());
        graph.bind(DataLoggingConsentFragment.class, fragment -> {
            DataLoggingConsentNavigator navigator = navigatorFor(fragment.requireActivity());
            fragment.presenter = (DataLoggingConsentPresenter) new DataLoggingConsentPresenterFactory(this::consent, () -> navigator).get();
        });
    }

    /** The stored data-logging consent (shown flag and choice), as the start graph keeps it. */
    public DataLoggingConsentModel consent() {
        return graph.single(CONSENT_KEY, () -> new DataLoggingConsentModel(new DataLoggingConsentRepository(new DataLoggingConsentStorage(
                app.consent.di2.DataLoggingConsentModule.provideSharedPreferences(graph.context()))), graph.schedulers()));
    }

    /** Closing the screen: in its own activity the activity finishes; in the onboarding the onboarding flow goes on. */
    private DataLoggingConsentNavigator navigatorFor(Activity host) {
        if (host instanceof DataLoggingConsentActivity) {
            return (DataLoggingConsentNavigator) new DataLoggingConsentNavigatorFactory(() -> (DataLoggingConsentActivity) host).get();
        }
        return OnboardingModule.provideOnboardingCoordinator(
                OnboardingModule.provideOnboardingModel(graph.ble().bleServiceRepository(), graph.schedulers()),
                consent(), graph.account().availabilityChecker(),
                OnboardingModule.provideOnboardingNavigator((OnboardingActivity) host), graph.schedulers());
    }
}
