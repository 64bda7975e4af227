/*
 * Navigation for the ready-to-go screen. It either finishes the activity with a result or passes
 * consent updates unchanged to a wrapped ConsentUpdater.
 */
package app.account;

import app.consent2.ConsentUpdater;

import com.ixtatix.domain.ConsentType;
import com.ixtatix.remotecontrol.presentation.account.ReadyToGoActivity;

public final class ReadyToGoConsentNavigator implements ConsentUpdater {
    public final ReadyToGoActivity activity;
    public final ConsentUpdater consentNavigator;

    public ReadyToGoConsentNavigator(ReadyToGoActivity activity, ConsentUpdater consentNavigator) {
        this.activity = activity;
        this.consentNavigator = consentNavigator;
    }

    public final void finishWithResult() {
        // The result is set before finish so that the caller receives it when the activity closes.
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public void updateConsents(ConsentType... consentTypes) {
        this.consentNavigator.updateConsents(consentTypes);
    }
}
