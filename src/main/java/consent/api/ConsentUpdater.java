package consent.api;

import app.hearingaid2.Consent;

import io.reactivex.Completable;

/**
 * Behaviour for changing the user consent
 */
public interface ConsentUpdater {

    /**
     * Updates the stored consent information with the given consent
     *
     * @param consent the given consent
     * @return a completable which will complete once the consent has been stored
     */
    Completable updateConsent(Consent consent);
}
