/*
 * Writes the ConsentData of a ConsentWithData to local storage under its consent's type when run,
 * as the last step of ConsentRepositoryImpl.updateRemoteConsent.
 */
package app.consent.model;

import app.hearingaid2.Consent;

import consent.model.ConsentData;
import consent.model.ConsentWithData;

/**
 * Action to save the consent
 */
public final class ConsentSaveAction implements e0.b.a0.Action {
    @Override
    public final void run() {
        ConsentWithData it = consentWithData;
        Consent consent = it.consent;
        ConsentData consentData = it.consentData;
        // Only the data is persisted; the granted and expired flags are computed again from it on
        // each later read.
        localConsentModel.consentStorageRepository.saveConsent(consent.type, consentData);
    }

    public ConsentSaveAction(LocalConsentModel localConsentModel, ConsentWithData consentWithData) {
        this.localConsentModel = localConsentModel;
        this.consentWithData = consentWithData;
    }

    public final LocalConsentModel localConsentModel;

    public final ConsentWithData consentWithData;
}
