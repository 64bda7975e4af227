/*
 * Holds an app link provider, an app link resetter and the list navigator together as one
 * injectable object. It has no behaviour of its own.
 */
package app.welrafen.list;

import app.link.AppLinkProvider;
import app.link.AppLinkResetter;

public final class AppLinkRouter {
    public final AppLinkProvider appLinkProvider;
    public final AppLinkResetter appLinkTerminator;
    public final WelraFenListNavigator navigator;

    public AppLinkRouter(AppLinkProvider appLinkProvider, AppLinkResetter appLinkTerminator,
            WelraFenListNavigator navigator) {
        this.appLinkProvider = appLinkProvider;
        this.appLinkTerminator = appLinkTerminator;
        this.navigator = navigator;
    }
}
