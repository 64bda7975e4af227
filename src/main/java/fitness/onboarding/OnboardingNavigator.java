/*
 * Single navigator for onboarding that combines a consent updater, a dismissible and the
 * NavControllerProvider used by the step handlers to navigate. dismiss and updateConsents simply
 * forward to the wrapped objects.
 */
package fitness.onboarding;

import app.consent2.ConsentUpdater;
import app.consent2.Dismissible;
import app.consent2.NavControllerProvider;

import com.ixtatix.domain.ConsentType;

import g0.j.b.Intrinsics;

public final class OnboardingNavigator implements ConsentUpdater, Dismissible {

    public final ConsentUpdater consentNavigator;
    /**
     * Despite its name, this field is only used as the target of dismiss().
     */
    public final Dismissible authenticationNavigator;
    /**
     * Used directly by NextButtonClickListener and ConnectedStateHandler as the navigation target.
     */
    public final NavControllerProvider navigableView;

    public OnboardingNavigator(ConsentUpdater consentUpdater, Dismissible dismissible, NavControllerProvider navigableView) {
        Intrinsics.d(consentUpdater, "consentNavigator");
        Intrinsics.d(dismissible, "authenticationNavigator");
        Intrinsics.d(navigableView, "navigableView");
        this.consentNavigator = consentUpdater;
        this.authenticationNavigator = dismissible;
        this.navigableView = navigableView;
    }

    @Override
    public void dismiss() {
        this.authenticationNavigator.dismiss();
    }

    @Override
    public void updateConsents(ConsentType... consentTypeArr) {
        // The varargs array is passed through unchanged to the wrapped updater.
        Intrinsics.d(consentTypeArr, "consentTypes");
        this.consentNavigator.updateConsents(consentTypeArr);
    }
}
