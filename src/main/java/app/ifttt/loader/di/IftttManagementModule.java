/*
 * Static construction methods for the IFTTT management screen. The presenter gets the fragment as
 * its view plus the manager, network gate, navigator and schedulers. The navigator is given the
 * fragment, a WebViewNavigator built from the fragment's context and the fragment's host activity.
 */
package app.ifttt.loader.di;

import android.content.Context;

import app.common.view.DialogHolder;
import app.hearingaid.web.WebViewNavigator;
import app.ifttt.query.IftttManager;
import app.ifttt2.IftttManagementNavigator;
import app.ifttt2.IftttManagementPresenter;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttManagementFragment;

public abstract class IftttManagementModule {

    public static IftttManagementPresenter provideManagementPresenter(
        IftttManagementFragment view,
        IftttManager model,
        NetworkStatusGate networkChangeModel,
        IftttManagementNavigator navigator,
        SchedulersProvider schedulersProvider
    ) {
        return new IftttManagementPresenter(view, model, networkChangeModel, navigator, schedulersProvider);
    }

    public static IftttManagementNavigator provideManagementNavigator(
        IftttManagementFragment view,
        WebViewNavigator webViewNavigator
    ) {
        // requireActivity throws when the fragment is not attached to an activity, so the
        // navigator can only be built after attachment.
        return new IftttManagementNavigator(view, webViewNavigator, view.requireActivity());
    }

    public static WebViewNavigator provideManagementWebViewNavigator(
        IftttManagementFragment view
    ) {
        Context context = view.requireContext();
        return new WebViewNavigator(context);
    }

    public static DialogHolder provideDialogManager() {
        return new DialogHolder();
    }

}
