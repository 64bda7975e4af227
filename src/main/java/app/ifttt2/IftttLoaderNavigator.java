/*
 * Combines three navigation collaborators behind ConsentUpdater and Dismissible. updateConsents
 * forwards to consentNavigator and dismiss forwards to authenticationNavigator; this class adds no
 * behaviour of its own to either. navigateUp2 asks the NavController of navigableView to go up.
 */
package app.ifttt2;

import app.consent2.ConsentUpdater;
import app.consent2.Dismissible;
import app.consent2.NavControllerProvider;

import com.ixtatix.domain.ConsentType;

public final class IftttLoaderNavigator implements ConsentUpdater, Dismissible {
    public final NavControllerProvider navigableView;
    public final ConsentUpdater consentNavigator;
    public final Dismissible authenticationNavigator;

    public IftttLoaderNavigator(NavControllerProvider navigableView, ConsentUpdater consentNavigator, Dismissible authenticationNavigator) {
        this.navigableView = navigableView;
        this.consentNavigator = consentNavigator;
        this.authenticationNavigator = authenticationNavigator;
    }

    public final boolean navigateUp2() {
        // Returns NavController.navigateUp's result, which is false when there is no destination
        // to go up to.
        return navigableView.getNavController().navigateUp();
    }

    @Override
    public void dismiss() {
        authenticationNavigator.dismiss();
    }

    @Override
    public void updateConsents(ConsentType... consentTypes) {
        // The varargs array is passed on as is, so an empty call forwards an empty array.
        consentNavigator.updateConsents(consentTypes);
    }
}
