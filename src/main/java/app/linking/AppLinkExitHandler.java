/*
 * Clears the stored app link through the resetter each time the lifecycle start callback runs, and
 * holds the linking navigator as a public field.
 */
package app.linking;

import app.link.AppLinkResetter;
import app.ui.base.LifecycleHelper;

public final class AppLinkExitHandler extends LifecycleHelper {
    public final LinkingNavigator navigator;
    public final AppLinkResetter terminator;

    public AppLinkExitHandler(LinkingNavigator navigator, AppLinkResetter terminator) {
        this.navigator = navigator;
        this.terminator = terminator;
    }

    @Override
    public void onStart() {
        terminator.clearAppLink();
    }
}
