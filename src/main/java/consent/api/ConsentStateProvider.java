package consent.api;

import app.hearingaid2.Consent;

import com.ixtatix.domain.ConsentType;

import io.reactivex.Single;

import java.util.List;

/**
 * Consent state per ConsentType. getConsent and getAllConsents may call the remote location. Here
 * "valid" means the user need not be asked again, not that consent is granted. In
 * ConsentRepositoryImpl, isValid reads only stored data.
 */
public interface ConsentStateProvider {

    /**
     * Retrieves the consent of a type, refreshing it from the remote location
     * when it is not granted or a refresh is forced
     *
     * @param consentType the type of the consent requested
     * @param forceUpload forces the consent to be refreshed from the remote location
     * @return a single returning the current state of the user consent
     */
    Single<Consent> getConsent(ConsentType consentType, boolean forceUpload);

    /**
     * Retrieves all the user consents
     *
     * @param forceUpload forces the consents to be refreshed from the remote location
     * @return a single returning a list of all the user consents
     */
    Single<List<Consent>> getAllConsents(boolean forceUpload);

    /**
     * @param consentType the type of the consent requested
     * @return true if the consent is still valid, otherwise we need to ask for it again
     */
    boolean isValid(ConsentType consentType);

    /**
     * Retrieves the latest consent locally, without talking to the webservice
     *
     * @param consentType the type of the consent requested
     * @return the consent according to what is locally known
     */
    Consent getLocalConsent(ConsentType consentType);
}
