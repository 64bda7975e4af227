/*
 * Groups an activity, a NavControllerProvider and the linking navigator into one holder, which
 * ConfirmationPresenter receives as its navigator. All three fields are final, so they are set
 * once in the constructor and never reassigned, and any later use sees the same three objects.
 */
package app.linking.confirmation.nav;

import android.app.Activity;

import app.consent2.NavControllerProvider;
import app.linking.LinkingNavigator;

import g0.j.b.g;

public final class LinkingNavContext {
    public final Activity activity;
    public final LinkingNavigator linkingNavigator;
    public final NavControllerProvider navigableView;

    public LinkingNavContext(Activity activity, NavControllerProvider navigableView, LinkingNavigator linkingNavigator) {
        g.d(activity, "activity");
        g.d(navigableView, "navigableView");
        g.d(linkingNavigator, "linkingNavigator");
        this.activity = activity;
        this.navigableView = navigableView;
        this.linkingNavigator = linkingNavigator;
    }
}
