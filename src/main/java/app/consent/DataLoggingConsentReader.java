package app.consent;

/**
 * Offers a way to check the current or the desired choice the user made regarding
 * data logging consent
 */
public interface DataLoggingConsentReader {

    /**
     * False when no choice has been stored yet.
     */
    boolean hasConsent();

    boolean wasConsentShown();

    io.reactivex.Flowable<Boolean> observeConsent();
}
