/*
 * Holds the NavControllerProvider it was built with, which AboutModule sets to the About fragment.
 */
package about.presentation;

import app.consent2.NavControllerProvider;

import g0.j.b.g;

public final class AboutNavigator {

    public final NavControllerProvider navigableView;

    public AboutNavigator(NavControllerProvider navigableView) {
        g.d(navigableView, "navigableView");
        this.navigableView = navigableView;
    }
}
