package app.myaccount.consents;

import com.ixtatix.domain.ConsentType;

import consent.api.ConsentStateChanger;
import consent.api.ConsentStateProvider;

public final class ConsentChecker {
    public final ConsentStateProvider consentStateProvider;
    public final ConsentStateChanger consentStateChanger;

    public ConsentChecker(ConsentStateProvider consentStateProvider, ConsentStateChanger consentStateChanger) {
        this.consentStateProvider = consentStateProvider;
        this.consentStateChanger = consentStateChanger;
    }

    public final boolean isGdprConsentAgreed() {
        return this.consentStateProvider.getLocalConsent(ConsentType.GDPR).isAgreed;
    }

    /**
     * Marketing counts as agreed only when GDPR consent is also agreed. A stored marketing
     * agreement on its own yields false.
     */
    public final boolean isMarketingConsentAgreed() {
        return isGdprConsentAgreed() && this.consentStateProvider.getLocalConsent(ConsentType.MARKETING).isAgreed;
    }
}
