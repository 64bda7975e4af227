/*
 * Exposes the consent reader as a ConditionCheck, so isEnabled reports exactly what hasConsent
 * returns, read fresh on every call.
 */
package app.datalogging.state;

import app.analytics.store.ConditionCheck;
import app.consent.DataLoggingConsentReader;

public final class ConsentStatusAdapter implements ConditionCheck {
    public final DataLoggingConsentReader consentState;

    public ConsentStatusAdapter(DataLoggingConsentReader dataLoggingConsentStateProvider) {
        consentState = dataLoggingConsentStateProvider;
    }

    @Override
    public boolean isEnabled() {
        return consentState.hasConsent();
    }
}
