/*
 * Passes the result of the persisted NorveRo check to the splash presenter's static
 * navigateToNextScreen, which picks the next screen from that flag.
 */
package app.startup2;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashPresenter;

import e0.b.a0.e;

import g0.j.b.g;

public final class NorveRoResultConsumer<T> implements e<Boolean> {
    public final SplashPresenter splashPresenter;

    public NorveRoResultConsumer(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override // e0.b.a0.e
    public void accept(Boolean bool) {
        // A true or false value goes straight through as the boolean argument, so the branching
        // happens in navigateToNextScreen.
        Boolean hasPersistedNorveRo = bool;
        SplashPresenter splashPresenter = this.splashPresenter;
        g.a(hasPersistedNorveRo, "hasPersistedNorveRo");
        SplashPresenter.navigateToNextScreen(splashPresenter, hasPersistedNorveRo.booleanValue());
    }
}
