/*
 * Runs the About screen's actions. The terms entry checks connectivity, then either downloads the
 * privacy policy at once or shows the offline state and waits for a connected event. The
 * open-source entry navigates to the HTML viewer. Download progress is shown on subscribe and
 * hidden in a finally step. Short-lived subscriptions go through register, while the network
 * listener lives in networkSubscription and hide() disposes it.
 */
package settings.about.navigation;

import com.ixtatix.remotecontrol.presentation.htmlViewer.HtmlViewerArguments;
import com.ixtatix.remotecontrol.presentation.settings.about.PrivacyPolicyErrorHandler;
import com.ixtatix.remotecontrol.presentation.settings.about.PrivacyPolicyUrlHandler;

import app.consent.model.FileDownloadUseCase;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.jvm.internal.Intrinsics;

public final class AboutAppPresenter extends LifecycleHelper {
    /**
     * Listener for the connection coming back. NetworkStateConsumer sets and replaces it and does
     * not pass it to register, so hide() has to dispose it itself. It stays null until the device
     * is first found offline.
     */
    public Disposable networkSubscription;
    public final PdfViewerRouter navigator;
    public final FileDownloadUseCase privacyPolicyModel;
    public final NetworkStatusGate networkChangeModel;
    public final SchedulersProvider schedulersProvider;
    public final AboutAppView view;

    public AboutAppPresenter(AboutAppView aboutAppView, PdfViewerRouter pdfViewerRouter, FileDownloadUseCase privacyPolicyModel, NetworkStatusGate networkStatusGate, SchedulersProvider schedulerProvider) {
        // The Kotlin intrinsics throw at once on a null argument, so a presenter is never built
        // with a missing collaborator.
        Intrinsics.checkNotNullParameter(aboutAppView, "view");
        Intrinsics.checkNotNullParameter(pdfViewerRouter, "navigator");
        Intrinsics.checkNotNullParameter(privacyPolicyModel, "privacyPolicyModel");
        Intrinsics.checkNotNullParameter(networkStatusGate, "networkChangeModel");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulersProvider");
        this.view = aboutAppView;
        this.navigator = pdfViewerRouter;
        this.privacyPolicyModel = privacyPolicyModel;
        this.networkChangeModel = networkStatusGate;
        this.schedulersProvider = schedulerProvider;
    }

    /**
     * Static so the network consumers can start a download with only a presenter reference. Each
     * call registers a new subscription and shows progress again.
     */
    public static final void downloadPrivacyPolicy(AboutAppPresenter aboutAppPresenter) {
        Maybe download = aboutAppPresenter.privacyPolicyModel.getDownloadedFile().observeOn(aboutAppPresenter.schedulersProvider.mainThread()).doOnSubscribe(new ShowProgressConsumer(aboutAppPresenter));
        HideProgressAction hideProgressAction = new HideProgressAction(aboutAppPresenter);
        ObjectHelper.requireNonNull(hideProgressAction, "onFinally is null");
        // The finally step runs after success, error, empty completion or disposal, so the
        // progress shown on subscribe is hidden again in every case.
        MaybeDoFinally hide = new MaybeDoFinally<>(download, hideProgressAction);
        Intrinsics.checkNotNullExpressionValue(hide, "privacyPolicyModel.downl…y { view.hideProgress() }");
        PrivacyPolicyUrlHandler onSuccess = new PrivacyPolicyUrlHandler(aboutAppPresenter);
        // The arguments to subscribeBy are onError, onComplete and onSuccess, in that order. An
        // empty result only hides progress.
        aboutAppPresenter.register(SubscribersKt.subscribeBy(hide, new PrivacyPolicyErrorHandler(aboutAppPresenter), () -> kotlin.Unit.INSTANCE, onSuccess));
    }

    /** "Terms and privacy policy": downloads the privacy policy once the device is online. */
    public final void onTermsLabelSelected() {
        // The result moves to the main thread because NetworkStateConsumer updates the view.
        register(networkChangeModel.checkConnected()
                .observeOn(schedulersProvider.mainThread())
                .subscribe(new NetworkStateConsumer<>(this), NetworkStateErrorHandler.INSTANCE));
    }

    /** "Open source software": the list of the open-source software the app uses, in the HTML viewer. */
    public final void onOpenSourceLicenseSelected() {
        // HtmlViewerDirections ignores the null marker argument.
        navigator.view.getNavController().navigate(new HtmlViewerDirections(
                new HtmlViewerArguments(OPEN_SOURCE_LICENSES_PAGE, HtmlViewerArguments.ViewType.SOUP_LIST), null));
    }

    /** The open-source list shipped with the app. */
    public static final String OPEN_SOURCE_LICENSES_PAGE = "file:///android_asset/open_source_licenses.html";

    @Override // app.ui.base.LifecycleHelper
    public void hide() {
        // The network listener is not among the registered disposables, so clearing them alone
        // would leave it subscribed.
        disposables.clear();
        Disposable disposable = this.networkSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
