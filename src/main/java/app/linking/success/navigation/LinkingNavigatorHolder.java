/*
 * An immutable wrapper around one LinkingNavigator. It is set once in the constructor and handed
 * to the success presenter as its navigator.
 */
package app.linking.success.navigation;

import app.linking.LinkingNavigator;

import g0.j.b.Intrinsics;

public final class LinkingNavigatorHolder
{
    public final LinkingNavigator linkingNavigator;

    public LinkingNavigatorHolder(LinkingNavigator linkingNavigator)
    {
        Intrinsics.d(linkingNavigator, "linkingNavigator");
        this.linkingNavigator = linkingNavigator;
    }
}
