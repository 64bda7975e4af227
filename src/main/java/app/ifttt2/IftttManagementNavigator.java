/*
 * Holds what management-screen navigation needs: a source of the navigation controller, a
 * WebViewNavigator and the host activity. It only stores them for callers to use.
 */
package app.ifttt2;

import android.app.Activity;

import app.consent2.NavControllerProvider;
import app.hearingaid.web.WebViewNavigator;

public final class IftttManagementNavigator {

    public final NavControllerProvider navigableView;
    public final WebViewNavigator webViewNavigator;
    public final Activity activity;


    public IftttManagementNavigator(
            NavControllerProvider navigableView,
            WebViewNavigator webViewNavigator,
            Activity activity
    ) {
        this.navigableView = navigableView;
        this.webViewNavigator = webViewNavigator;
        this.activity = activity;
    }

}
