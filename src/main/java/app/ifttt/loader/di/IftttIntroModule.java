/*
 * Static construction methods for the IFTTT intro screen's objects, which the factory classes in
 * this package call. The presenter is assembled from the intro fragment, the IFTTT manager, the
 * intro screen navigator, the network gate, the completion saver and the schedulers. The navigator
 * in turn needs the fragment and a WebViewNavigator built from the fragment's context. Each method
 * creates a new instance per call and keeps no state of its own.
 */
package app.ifttt.loader.di;

import android.content.Context;

import app.common.view.DialogHolder;
import app.consent3.IntroCompletionSaver;
import app.hearingaid.web.WebViewNavigator;
import app.ifttt.query.IftttManager;
import app.ifttt2.IftttIntroScreen;
import app.ifttt2.IftttIntroPresenter;
import app.ifttt3.IftttIntroStore;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;

public abstract class IftttIntroModule {

    public static IftttIntroPresenter provideIntroPresenter(
        IftttIntroFragment iftttIntroFragment,
        IftttManager iftttSettingsModel,
        IftttIntroScreen iftttIntroNavigator,
        NetworkStatusGate networkChangeModel,
        IntroCompletionSaver featureIntroCompletionStateModel,
        SchedulersProvider schedulersProvider
    ) {
        return new IftttIntroPresenter(
                iftttIntroFragment,
                iftttSettingsModel,
                iftttIntroNavigator,
                networkChangeModel,
                featureIntroCompletionStateModel,
                schedulersProvider
        );
    }

    public static IftttIntroScreen provideIntroNavigator(
        IftttIntroFragment view,
        WebViewNavigator webViewNavigator
    ) {
        return new IftttIntroScreen(view, webViewNavigator);
    }

    public static WebViewNavigator provideIntroWebViewNavigator(IftttIntroFragment view) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method can only succeed while the fragment is attached.
        Context context = view.requireContext();
        return new WebViewNavigator(context);
    }

    public static DialogHolder provideDialogManager() {
        return new DialogHolder();
    }

    public static IntroCompletionSaver provideFeatureIntroState(IftttIntroStore introCompletionStateRepository) {
        return new IntroCompletionSaver(introCompletionStateRepository);
    }

}
