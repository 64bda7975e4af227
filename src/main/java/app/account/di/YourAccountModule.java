/*
 * Builds the your-account screen's graph in dependency order. First comes a LinkHandler that
 * ConsentComponent creates for the fragment. Next, a YourAccountNavigator wraps the fragment and
 * that handler. Last, a YourAccountPresenter holds the navigator, fragment, file-download use
 * case, network gate and schedulers. provideDefaultHandler stands apart, and the DialogHolder,
 * navigator and presenter are constructed anew on each call.
 */
package app.account.di;

import android.content.Context;

import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;

import app.account.YourAccountNavigator;
import app.account.YourAccountPresenter;
import app.common.view.DialogHolder;
import app.consent.model.FileDownloadUseCase;
import app.consent2.ConsentComponent;
import app.consent2.LinkHandler;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;

public abstract class YourAccountModule {
    public static final DialogHolder provideDefaultHandler() {
        return new DialogHolder();
    }

    public static final LinkHandler providePdfViewerNavigator(YourAccountFragment yourAccountFragment, ConsentComponent consentComponent) {
        if (yourAccountFragment == null) {
            g0.j.b.g.d("view");
            throw null;
        } else if (consentComponent != null) {
            // requireContext throws IllegalStateException when the fragment has no context, so
            // this provider works only while the fragment is attached.
            Context requireContext = yourAccountFragment.requireContext();
            g0.j.b.g.a((Object) requireContext, "view.requireContext()");
            // The fragment goes in twice, once as its context and once as itself.
            return consentComponent.createLinkHandler(requireContext, yourAccountFragment);
        } else {
            g0.j.b.g.d("navigatorProvider");
            throw null;
        }
    }

    /**
     * Rejects a null fragment or link handler before YourAccountNavigator repeats the same checks.
     */
    public static final YourAccountNavigator provideYourAccountNavigator(YourAccountFragment yourAccountFragment, LinkHandler linkHandler) {
        if (yourAccountFragment == null) {
            g0.j.b.g.d("view");
            throw null;
        } else if (linkHandler != null) {
            return new YourAccountNavigator(yourAccountFragment, linkHandler);
        } else {
            g0.j.b.g.d("pdfViewerNavigator");
            throw null;
        }
    }

    /**
     * Checks run in parameter order and the first null ends in throw null; YourAccountPresenter's
     * constructor then repeats the same five checks.
     */
    public static final YourAccountPresenter provideYourAccountPresenter(YourAccountNavigator yourAccountNavigator, YourAccountFragment yourAccountFragment, FileDownloadUseCase fileDownloadUseCase, NetworkStatusGate networkStatusGate, SchedulersProvider schedulersProvider) {
        if (yourAccountNavigator == null) {
            g0.j.b.g.d("yourAccountNavigator");
            throw null;
        } else if (yourAccountFragment == null) {
            g0.j.b.g.d("view");
            throw null;
        } else if (fileDownloadUseCase == null) {
            g0.j.b.g.d("privacyPolicyModel");
            throw null;
        } else if (networkStatusGate == null) {
            g0.j.b.g.d("networkChangeModel");
            throw null;
        } else if (schedulersProvider != null) {
            return new YourAccountPresenter(yourAccountNavigator, yourAccountFragment, fileDownloadUseCase, networkStatusGate, schedulersProvider);
        } else {
            g0.j.b.g.d("schedulersProvider");
            throw null;
        }
    }
}
