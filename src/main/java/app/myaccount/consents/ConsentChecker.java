/*
 * Answers consent questions from the provider's local consent records, one record per ConsentType;
 * the marketing answer depends on the GDPR one.
 */
package app.myaccount.consents;

import com.ixtatix.domain.ConsentType;

import consent.api.ConsentUpdater;
import consent.api.ConsentStateProvider;

public final class ConsentChecker {
    public final ConsentStateProvider consentStateProvider;
    public final ConsentUpdater consentStateChanger;

    public ConsentChecker(ConsentStateProvider consentStateProvider, ConsentUpdater consentStateChanger) {
        this.consentStateProvider = consentStateProvider;
        this.consentStateChanger = consentStateChanger;
    }

    public final boolean isGdprConsentAgreed() {
        return this.consentStateProvider.getLocalConsent(ConsentType.GDPR).granted;
    }

    public final boolean isMarketingConsentAgreed() {
        // Marketing counts as agreed only when GDPR is also granted; if GDPR is not granted, the
        // marketing record is never read because && short-circuits.
        return isGdprConsentAgreed() && this.consentStateProvider.getLocalConsent(ConsentType.MARKETING).granted;
    }
}
