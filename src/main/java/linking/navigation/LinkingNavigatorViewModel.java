/*
 * Keeps the LinkingNavigator given at construction in a public final field, so code holding this
 * lifecycle-aware object can reach the navigator.
 */
package linking.navigation;

import app.linking.LinkingNavigator;
import app.ui.base.LifecycleHelper;

import g0.j.b.Intrinsics;

public final class LinkingNavigatorViewModel extends LifecycleHelper {
    public final LinkingNavigator linkingNavigator;

    public LinkingNavigatorViewModel(LinkingNavigator linkingNavigator) {
        Intrinsics.d(linkingNavigator, "linkingNavigator");
        this.linkingNavigator = linkingNavigator;
    }
}
