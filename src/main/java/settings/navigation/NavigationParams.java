/*
 * Bundles the settings navigator with an app link provider; both are null-checked at construction
 * and held in final fields.
 */
package settings.navigation;

import app.link.AppLinkProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationParams {
    public final SettingsNavigation navigator;
    public final AppLinkProvider appLinkProvider;

    public NavigationParams(SettingsNavigation navigator, AppLinkProvider appLinkProvider) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(appLinkProvider, "appLinkProvider");
        this.navigator = navigator;
        this.appLinkProvider = appLinkProvider;
    }
}
