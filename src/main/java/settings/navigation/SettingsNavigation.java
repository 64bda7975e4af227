/*
 * Holds the settings fragment and a web view navigator for settings navigation; both references
 * are null-checked in the constructor and final.
 */
package settings.navigation;

import app.hearingaid.web.WebViewNavigator;
import com.ixtatix.remotecontrol.presentation.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavigation {
    public final SettingsFragment view;
    public final WebViewNavigator webViewNavigator;

    public SettingsNavigation(SettingsFragment settingsFragment, WebViewNavigator webViewNavigator) {
        Intrinsics.checkNotNullParameter(settingsFragment, "view");
        Intrinsics.checkNotNullParameter(webViewNavigator, "webViewNavigator");
        this.view = settingsFragment;
        this.webViewNavigator = webViewNavigator;
    }
}
