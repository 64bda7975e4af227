/*
 * Pairs a MyAccountLoaderFragment with a Dismissible stored as authenticationNavigator, so the two
 * can be passed around as one object. Each constructor argument goes through g.d before it is
 * stored, and neither field can be reassigned afterwards.
 */
package app.myaccount.loader;

import app.consent2.Dismissible;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderFragment;

import g0.j.b.g;

public final class MyAccountLoaderBindings {

    public final MyAccountLoaderFragment loaderFragment;
    public final Dismissible authenticationNavigator;

    public MyAccountLoaderBindings(MyAccountLoaderFragment loaderFragment, Dismissible authenticationNavigator) {
        g.d(loaderFragment, "loaderFragment");
        g.d(authenticationNavigator, "authenticationNavigator");
        this.loaderFragment = loaderFragment;
        this.authenticationNavigator = authenticationNavigator;
    }
}
