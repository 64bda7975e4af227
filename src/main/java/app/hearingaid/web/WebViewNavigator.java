/*
 * Opens a web address in a Custom Tab whose toolbar uses a colour resource read once, when the
 * navigator is built.
 */
package app.hearingaid.web;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.weldefen.remotecontrol.R;

public final class WebViewNavigator {
    public final Context context;
    public final int toolbarColor;

    public WebViewNavigator(Context context) {
        this.context = context;
        // The colour is resolved in the constructor, so the context must already have its
        // resources; later changes to the resources are not picked up.
        this.toolbarColor = context.getColor(R.color.web_view_navigator_toolbar_color);
    }

    public final void openWebPage(String webPage) {
        // A new CustomTabsIntent is built on each call; only the cached toolbar colour carries
        // over between calls.
        CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().setToolbarColor(toolbarColor).build();
        // The tab is launched from the stored context. The string goes to Uri.parse without any
        // check here.
        tabsIntent.launchUrl(context, Uri.parse(webPage));
    }
}
