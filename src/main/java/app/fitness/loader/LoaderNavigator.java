/*
 * Bundles the three collaborators the loader navigates with: a nav-controller source, an
 * authentication dismisser and a consent updater. dismiss and updateConsents only delegate, so
 * this class can stand in for either interface. FitnessLoaderPresenter also reaches the fields
 * directly, for safe navigation and for dismissing through the authentication navigator.
 */
package app.fitness.loader;

import app.consent2.ConsentUpdater;
import app.consent2.Dismissible;
import app.consent2.NavControllerProvider;

import com.ixtatix.domain.ConsentType;

import g0.j.b.g;

public final class LoaderNavigator implements Dismissible, ConsentUpdater {
    public final Dismissible authenticationNavigator;

    public final ConsentUpdater consentNavigator;

    public final NavControllerProvider navigableView;

    public LoaderNavigator(NavControllerProvider navControllerProvider, Dismissible dismissible, ConsentUpdater consentUpdater) {
        g.d(navControllerProvider, "navigableView");
        g.d(dismissible, "authenticationNavigator");
        g.d(consentUpdater, "consentNavigator");
        this.navigableView = navControllerProvider;
        this.authenticationNavigator = dismissible;
        this.consentNavigator = consentUpdater;
    }

    public final void navigateUp4() {
        // Fetches the nav controller on each call instead of caching it, then steps one
        // destination back.
        this.navigableView.getNavController().navigateUp();
    }

    @Override // app.consent2.Dismissible
    public void dismiss() {
        this.authenticationNavigator.dismiss();
    }

    @Override // app.consent2.ConsentUpdater
    public void updateConsents(ConsentType... consentTypeArr) {
        g.d(consentTypeArr, "consentTypes");
        // The varargs array is forwarded as the same reference. FitnessLoaderPresenter hands in a
        // copy before calling.
        this.consentNavigator.updateConsents(consentTypeArr);
    }
}
