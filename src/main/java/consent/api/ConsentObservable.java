package consent.api;

import app.hearingaid2.Consent;

import com.ixtatix.domain.ConsentType;

/**
 * Behaviour for observing the current consent state
 */
public interface ConsentObservable {

    /**
     * Observes the consent information of a type
     *
     * @param consentType the type of consent the caller is interested in
     * @return a stream of the {@link Consent} of that type
     */
    io.reactivex.Flowable<Consent> observeConsent(ConsentType consentType);
}
