/*
 * Computes a consent snapshot for one type from local storage each time it is called; getConsent
 * uses it through Single.fromCallable. The stored ConsentData becomes a Consent whose granted flag
 * needs a GRANTED state, an unexpired timestamp and no newer remote policy version, and both are
 * returned together as a ConsentWithData.
 */
package app.consent.model;

import app.hearingaid2.Consent;
import app.privacy.download.PolicyVersion;

import com.ixtatix.consent.domain.ConsentState;
import com.ixtatix.domain.ConsentType;

import consent.model.ConsentData;
import consent.model.ConsentWithData;

import java.util.concurrent.Callable;

public final class ConsentCallable<V> implements Callable
{

    @Override
    public Object call()
    {
        ConsentData consentData = localConsentModel.consentStorageRepository.readConsent(consentType);
        long age = System.currentTimeMillis() - consentData.localConsentTimestamp;
        // Expiry is strict: with a cache duration of 1000 ms, a timestamp exactly 1000 ms old is
        // still fresh and one 1001 ms old is expired.
        boolean expired = age > ConsentCacheConfig.cacheDurationMillis;
        // Granted only while not expired and no newer policy version exists remotely
        boolean granted = consentData.consentState == ConsentState.GRANTED && !expired
                && new PolicyVersion(consentData.lastRemotePolicyVersion).value <= new PolicyVersion(consentData.lastAcceptedPolicyVersion).value;
        Consent consent = new Consent(consentType, granted, expired);

        // The raw ConsentData travels with the Consent so later steps can take either half;
        // ConsentSelector takes the Consent.
        return new ConsentWithData(consent, consentData);
    }

    public ConsentCallable(LocalConsentModel localConsentModel, ConsentType consentType)
    {
        this.localConsentModel = localConsentModel;
        this.consentType = consentType;
    }

    public final LocalConsentModel localConsentModel;
    public final ConsentType consentType;
}
