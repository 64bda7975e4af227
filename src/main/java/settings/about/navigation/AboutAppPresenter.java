package settings.about.navigation;

import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppPresenter$downloadPrivacyPolicy$3;
import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppPresenter$downloadPrivacyPolicy$4;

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

/**
 * Presenter for the about screen. It downloads the privacy policy, shows progress while loading
 * and waits for connectivity when offline.
 */
public final class AboutAppPresenter extends LifecycleHelper {
    public Disposable networkSubscription;
    public final PdfViewerRouter navigator;
    public final FileDownloadUseCase privacyPolicyModel;
    public final NetworkStatusGate networkChangeModel;
    public final SchedulersProvider schedulersProvider;
    public final AboutAppView view;

    public AboutAppPresenter(AboutAppView aboutAppView, PdfViewerRouter pdfViewerRouter, FileDownloadUseCase privacyPolicyModel, NetworkStatusGate networkStatusGate, SchedulersProvider schedulerProvider) {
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

    public static final void downloadPrivacyPolicy(AboutAppPresenter aboutAppPresenter) {
        // observeOn moves only the emissions to the main thread; the show-progress callback runs
        // on whichever thread subscribes.
        Maybe download = aboutAppPresenter.privacyPolicyModel.getDownloadedFile().observeOn(aboutAppPresenter.schedulersProvider.mainThread()).doOnSubscribe(new ShowProgressConsumer(aboutAppPresenter));
        HideProgressAction hideProgressAction = new HideProgressAction(aboutAppPresenter);
        ObjectHelper.requireNonNull(hideProgressAction, "onFinally is null");
        // doFinally hides progress on success, error, empty completion and disposal, so progress
        // never outlives the download.
        MaybeDoFinally hide = new MaybeDoFinally<>(download, hideProgressAction);
        Intrinsics.checkNotNullExpressionValue(hide, "privacyPolicyModel.downl…y { view.hideProgress() }");
        AboutAppPresenter$downloadPrivacyPolicy$3 onSuccess = new AboutAppPresenter$downloadPrivacyPolicy$3(aboutAppPresenter);
        // Mask 2 leaves the completion callback at its default, so the null passed for it is
        // ignored. Registering ties the subscription to hide.
        aboutAppPresenter.register(SubscribersKt.subscribeBy(hide, new AboutAppPresenter$downloadPrivacyPolicy$4(aboutAppPresenter), null, onSuccess, 2));
    }

    @Override // app.ui.base.LifecycleHelper
    public void hide() {
        // The network subscription is not among the disposables, so it is disposed separately; it
        // may be null.
        disposables.clear();
        Disposable disposable = this.networkSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
