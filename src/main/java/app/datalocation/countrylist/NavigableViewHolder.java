/*
 * Small holder for a NavControllerProvider, giving the country list presenter and
 * NavigationCloseAction one place to reach navigation.
 */
package app.datalocation.countrylist;

import app.consent2.NavControllerProvider;
import g0.j.b.Intrinsics;

public final class NavigableViewHolder {
    public final NavControllerProvider navigableView;

    public NavigableViewHolder(NavControllerProvider navigableView) {
        Intrinsics.d(navigableView, "navigableView");
        this.navigableView = navigableView;
    }
}
