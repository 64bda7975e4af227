/*
 * Takes an incoming policy version string and records it for one ConsentType. It reads the stored
 * ConsentData and saves a new one that keeps the last accepted version, the consent state and the
 * local timestamp, replacing only the remote policy version.
 */
package app.consent.model;

import com.ixtatix.domain.ConsentType;

import consent.model.ConsentData;
import app.privacy.download.ConsentStorage;

public final class PolicyVersionConsumer<T> implements e0.b.a0.e {

    public final LocalConsentModel model;

    public final ConsentType consentType;

    @Override
    public void accept(Object o) {
        // The incoming value must be a String; any other type throws ClassCastException here.
        String policyVersion = (String) o;
        ConsentStorage storage = model.consentStorageRepository;
        // Keep the stored consent and only replace the last remote policy version
        ConsentData consentData = storage.readConsent(consentType);
        storage.saveConsent(consentType, new ConsentData(consentData.lastAcceptedPolicyVersion, policyVersion,
                consentData.consentState, consentData.localConsentTimestamp));
    }

    public PolicyVersionConsumer(LocalConsentModel model, ConsentType consentType) {
        super();
        this.model = model;
        this.consentType = consentType;
    }
}
