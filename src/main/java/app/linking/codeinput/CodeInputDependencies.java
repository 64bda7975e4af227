/*
 * Bundles the navigation controller provider with the linking navigator, so the code input
 * presenter receives both through one constructor argument.
 */
package app.linking.codeinput;

import app.consent2.NavControllerProvider;
import app.linking.LinkingNavigator;

public final class CodeInputDependencies {
    public final NavControllerProvider navigableView;
    public final LinkingNavigator linkingNavigator;

    public CodeInputDependencies(NavControllerProvider navigableView, LinkingNavigator linkingNavigator) {
        this.navigableView = navigableView;
        this.linkingNavigator = linkingNavigator;
    }
}
