/*
 * Chooses where the fitness loader screen goes next and handles failures along the way. On start,
 * demo mode goes straight to onboarding; otherwise, when no arguments were supplied, it combines a
 * supported check with a settings-enabled check. Intro is chosen unless both are true, in which
 * case the initial-entry resolver picks the destination. On resume, when arguments exist, the
 * reentry resolver picks a destination from them instead. Results are observed on the main thread
 * and delivered through callbacks bound to this presenter, while navigateTo and showError map
 * destinations and errors onto navigation actions and dialogs.
 */
package app.fitness.loader;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.common.view.DialogHolder;
import app.consent2.ArgumentsProvider;
import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import app.fitness.ViewIds;
import app.mode.AppModeProvider;
import app.scheduling.SchedulersProvider;
import c.a.fitness.FitnessState;
import app.ui.base.LifecycleHelper;
import app.util.helpers.CommonHelpers;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.entrycondition.Auth;
import com.ixtatix.entrycondition.Consents;
import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.Exit;
import com.ixtatix.entrycondition.Feature;
import com.ixtatix.entrycondition.Intro;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderArguments;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderFragment;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderPresenter$handleError$1;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderPresenter$handleError$2;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderPresenter$handleInitialEntry$1;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderPresenter$handleInitialEntry$2;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderPresenter$handleReentry$1;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderPresenter$handleReentry$2;
import com.ixtatix.ui.dialogs.DialogFactory;

import io.reactivex.Maybe;
import io.reactivex.Single;

import g0.j.b.g;

import alviro.usecase.AlviRoSupport;

import java.util.Arrays;

public final class FitnessLoaderPresenter extends LifecycleHelper {
    /**
     * Whether arguments are present decides the path. Without them the entry checks run in
     * onStart; with them the re-entry is resolved in onResume2.
     */
    public final ArgumentsProvider<FitnessLoaderArguments> argsProvider;

    public final AppModeProvider applicationModeProvider;

    public final AlviRoSupport fitnessModel;

    public final EntryConditionResolver initialEntryDestinationResolver;

    public final DestinationNavigator reentryDestinationResolver;

    /**
     * Read through SettingsEnabledCallable only when the enabled check is subscribed, not when the
     * presenter is built.
     */
    public final FitnessState alviRoSettingsStateProvider;

    public final LoaderNavigator loaderNavigator;

    /**
     * Its main-thread scheduler is used for observing results before navigation or dialogs touch
     * the UI.
     */
    public final SchedulersProvider schedulersProvider;

    public final FitnessLoaderFragment view;

    public FitnessLoaderPresenter(FitnessLoaderFragment fitnessLoaderFragment, ArgumentsProvider<FitnessLoaderArguments> argumentsProvider, EntryConditionResolver entryConditionResolver, DestinationNavigator destinationNavigator, AlviRoSupport alviRoSupport, AppModeProvider appModeProvider, FitnessState alviRoSettingsState, LoaderNavigator loaderNavigator, SchedulersProvider schedulersProvider) {
        g.d(fitnessLoaderFragment, "view");
        g.d(argumentsProvider, "argsProvider");
        g.d(entryConditionResolver, "initialEntryDestinationResolver");
        g.d(destinationNavigator, "reentryDestinationResolver");
        g.d(alviRoSupport, "fitnessModel");
        g.d(appModeProvider, "applicationModeProvider");
        g.d(alviRoSettingsState, "alviRoSettingsStateProvider");
        g.d(loaderNavigator, "loaderNavigator");
        g.d(schedulersProvider, "schedulersProvider");
        this.view = fitnessLoaderFragment;
        this.argsProvider = argumentsProvider;
        this.initialEntryDestinationResolver = entryConditionResolver;
        this.reentryDestinationResolver = destinationNavigator;
        this.fitnessModel = alviRoSupport;
        this.applicationModeProvider = appModeProvider;
        this.alviRoSettingsStateProvider = alviRoSettingsState;
        this.loaderNavigator = loaderNavigator;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static, with the presenter passed explicitly, so a null presenter throws before any
     * destination is examined. Intro opens onboarding, Consents forwards its types, Auth dismisses
     * through the authentication navigator, Feature opens the fitness screen, and Exit navigates
     * up. Any other destination does nothing.
     */
    public static final void navigateTo(FitnessLoaderPresenter fitnessLoaderPresenter, Destination destination) {
        if (fitnessLoaderPresenter == null) {
            throw null;
        } else if (g.a(destination, Intro.INTRO)) {
            CommonHelpers.navigateSafely$default(fitnessLoaderPresenter.loaderNavigator.navigableView, ViewIds.action_fitnessLoaderFragment_to_fitnessOnboardingFragment, 0, null, 6);
        } else if (destination instanceof Consents) {
            LoaderNavigator navigator = fitnessLoaderPresenter.loaderNavigator;
            ConsentType[] array = ((Consents) destination).consentTypes;
            // Passes a copy of the consent types, so the receiver cannot change the Consents
            // destination's own array.
            navigator.updateConsents(Arrays.copyOf(array, array.length));
        } else if (g.a(destination, Auth.AUTH)) {
            fitnessLoaderPresenter.loaderNavigator.authenticationNavigator.dismiss();
        } else if (g.a(destination, Feature.FEATURE)) {
            CommonHelpers.navigateSafely$default(fitnessLoaderPresenter.loaderNavigator.navigableView, ViewIds.action_fitnessLoaderFragment_to_fitnessFragment, 0, null, 6);
        } else if (g.a(destination, Exit.EXIT)) {
            fitnessLoaderPresenter.loaderNavigator.navigateUp4();
        }
    }

    /**
     * NoNetworkError shows a no-connection dialog, and NotAuthorizedException dismisses through
     * the authentication navigator. Any other throwable shows a server-side error dialog. Each
     * dialog gets an action object built from this presenter.
     */
    public static final void showError(FitnessLoaderPresenter fitnessLoaderPresenter, Throwable th) {
        if (fitnessLoaderPresenter == null) {
            throw null;
        } else if (th instanceof NetworkError.NoNetworkError) {
            FitnessLoaderFragment fitnessLoaderFragment = fitnessLoaderPresenter.view;
            FitnessLoaderPresenter$handleError$1 fitnessLoaderPresenter$handleError$1 = new FitnessLoaderPresenter$handleError$1(fitnessLoaderPresenter);
            if (fitnessLoaderFragment == null) {
                throw null;
            }
            g.d(fitnessLoaderPresenter$handleError$1, "action");
            DialogFactory dialogFactory = DialogFactory.INSTANCE;
            Context requireContext = fitnessLoaderFragment.requireContext();
            g.a(requireContext, "requireContext()");
            AlertDialog dialog = dialogFactory.createNoConnectionDialog(requireContext, fitnessLoaderPresenter$handleError$1);
            DialogHolder dialogHolder = fitnessLoaderFragment.fragmentHelper;
            // The fragment's dialog holder must already be set when an error arrives. If it is
            // null, the call ends in a thrown exception and no dialog is shown.
            if (dialogHolder == null) {
                g.b("dialogManager");
                throw null;
            }
            dialogHolder.show(dialog);
        } else if (th instanceof NetworkError.NotAuthorizedException) {
            fitnessLoaderPresenter.loaderNavigator.authenticationNavigator.dismiss();
        } else {
            FitnessLoaderFragment fitnessLoaderFragment2 = fitnessLoaderPresenter.view;
            FitnessLoaderPresenter$handleError$2 fitnessLoaderPresenter$handleError$2 = new FitnessLoaderPresenter$handleError$2(fitnessLoaderPresenter);
            if (fitnessLoaderFragment2 == null) {
                throw null;
            }
            g.d(fitnessLoaderPresenter$handleError$2, "action");
            DialogFactory dialogFactory2 = DialogFactory.INSTANCE;
            Context requireContext2 = fitnessLoaderFragment2.requireContext();
            g.a(requireContext2, "requireContext()");
            AlertDialog dialog2 = dialogFactory2.createServerSideErrorDialog(requireContext2, fitnessLoaderPresenter$handleError$2);
            DialogHolder dialogHolder2 = fitnessLoaderFragment2.fragmentHelper;
            if (dialogHolder2 == null) {
                g.b("dialogManager");
                throw null;
            }
            dialogHolder2.show(dialog2);
        }
    }

    @Override // app.ui.base.LifecycleHelper
    public void onStart() {
        // Demo mode skips every check and opens onboarding. In that case no subscription is made
        // here.
        if (this.applicationModeProvider.isDemo()) {
            CommonHelpers.navigateSafely$default(this.loaderNavigator.navigableView, ViewIds.action_fitnessLoaderFragment_to_fitnessOnboardingFragment, 0, null, 6);
        } else if (this.argsProvider.getArguments2() == null) {
            Single<Boolean> isSupported = this.fitnessModel.isFitnessSupported();
            // fromCallable defers reading the enabled setting until subscription, so the value is
            // read when the chain runs rather than when it is built.
            Single<Boolean> isEnabled = Single.fromCallable(new SettingsEnabledCallable<>(this));
            g.a(isEnabled, "Single.fromCallable { he\u2026StateProvider.isEnabled }");
            // Emits Intro only when the feature is not both supported and enabled.
            Maybe intro = e0.b.b0.i.b.a(isSupported, isEnabled).map(SupportedAndEnabledMapper.INSTANCE).filter(DisabledFilter.INSTANCE).map(IntroMapper.INSTANCE);
            g.a(intro, "fitnessModel.isFitnessSu\u2026           .map { Intro }");
            // An empty Maybe falls back to the initial-entry resolver's destination, so the
            // resulting Single yields exactly one Destination or an error.
            Single destination = intro.switchIfEmpty(this.initialEntryDestinationResolver.resolveIntroFinished()).observeOn(this.schedulersProvider.mainThread());
            FitnessLoaderPresenter$handleInitialEntry$1 onDestination = new FitnessLoaderPresenter$handleInitialEntry$1(this);
            LambdaConsumer lambdaConsumer = new LambdaConsumer(onDestination);
            FitnessLoaderPresenter$handleInitialEntry$2 onError = new FitnessLoaderPresenter$handleInitialEntry$2(this);
            // Success and failure each go through a LambdaConsumer that wraps a callback
            // constructed with this presenter.
            io.reactivex.disposables.Disposable disposable = destination.subscribe(lambdaConsumer, new LambdaConsumer(onError));
            g.a(disposable, "ifNotSupportedOrEnabledO\u2026handleError\n            )");
            // Passed to register in the base class instead of being dropped.
            register(disposable);
        }
    }

    @Override // app.ui.base.LifecycleHelper
    public void onResume2() {
        // Each resume with arguments starts a new resolution and registers another subscription.
        // The stored destination and result decide where to go next.
        FitnessLoaderArguments arguments = this.argsProvider.getArguments2();
        if (arguments != null) {
            Single destination = this.reentryDestinationResolver.selectDestination(arguments.destination, arguments.result).observeOn(this.schedulersProvider.mainThread());
            FitnessLoaderPresenter$handleReentry$1 onDestination = new FitnessLoaderPresenter$handleReentry$1(this);
            LambdaConsumer lambdaConsumer = new LambdaConsumer(onDestination);
            FitnessLoaderPresenter$handleReentry$2 onError = new FitnessLoaderPresenter$handleReentry$2(this);
            io.reactivex.disposables.Disposable disposable = destination.subscribe(lambdaConsumer, new LambdaConsumer(onError));
            g.a(disposable, "reentryDestinationResolv\u2026handleError\n            )");
            register(disposable);
        }
    }
}
