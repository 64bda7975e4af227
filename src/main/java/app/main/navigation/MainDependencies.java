/*
 * Holds the main screen's navigator with the app link provider and resetter so they can be passed
 * as one object; each field is final and set only in the constructor.
 */
package app.main.navigation;

import app.link.AppLinkProvider;
import app.link.AppLinkResetter;

public final class MainDependencies {
    public final MainActivityNavigator navigator;
    public final AppLinkProvider appLinkProvider;
    public final AppLinkResetter appLinkTerminator;

    public MainDependencies(
            MainActivityNavigator navigator,
            AppLinkProvider appLinkProvider,
            AppLinkResetter appLinkTerminator) {
        this.navigator = navigator;
        this.appLinkProvider = appLinkProvider;
        this.appLinkTerminator = appLinkTerminator;
    }
}
