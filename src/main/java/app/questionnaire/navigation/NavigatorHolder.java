/*
 * Wraps a Navigator in a LifecycleHelper subclass; the navigator is fixed at construction and
 * cannot be replaced.
 */
package app.questionnaire.navigation;

import app.questionnaire.Navigator;
import app.ui.base.LifecycleHelper;

import g0.j.b.g;

public final class NavigatorHolder extends LifecycleHelper {
    public final Navigator navigator;

    public NavigatorHolder(Navigator navigator) {
        g.d(navigator, "navigator");
        this.navigator = navigator;
    }

}
