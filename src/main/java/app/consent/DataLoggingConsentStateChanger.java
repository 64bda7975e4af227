package app.consent;

/**
 * Offers a way for consumers to update the choice which the user chooses regarding
 * data logging.
 */
public interface DataLoggingConsentStateChanger {

    void setConsent(boolean consentState);


    /**
     * Records only that the consent screen was shown, not the choice made.
     */
    void markConsentShown();
}
