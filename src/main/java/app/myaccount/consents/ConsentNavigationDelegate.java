/*
 * Exposes the wrapped consent updater as both a ConsentUpdater and a CountryCodeSelector, so one
 * object can be handed to code needing either role; consent updates are passed on and country
 * choices are dropped.
 */
package app.myaccount.consents;

import com.ixtatix.domain.ConsentType;
import com.ixtatix.domain.datalocation.CountryCode;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment;

import app.consent2.ConsentUpdater;
import app.consent2.CountryCodeSelector;

public final class ConsentNavigationDelegate implements ConsentUpdater, CountryCodeSelector {
    public final ConsentUpdater consentNavigator;
    public final MyAccountFragment view;

    public ConsentNavigationDelegate(ConsentUpdater consentUpdater, MyAccountFragment myAccountFragment) {
        this.consentNavigator = consentUpdater;
        this.view = myAccountFragment;
    }

    @Override
    public void selectCountry(CountryCode countryCode) {
        // Intentionally does nothing.
    }

    @Override
    public void updateConsents(ConsentType... consentTypeArr) {
        // The varargs array is passed through unchanged, so a call with no types forwards an empty
        // array.
        this.consentNavigator.updateConsents(consentTypeArr);
    }
}
