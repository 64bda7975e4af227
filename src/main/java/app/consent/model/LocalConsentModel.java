/*
 * Wraps ConsentStorage to read stored ConsentData per ConsentType. Its public storage field is
 * also read directly by PolicyVersionConsumer, which writes through it.
 */
package app.consent.model;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.domain.ConsentType;

import consent.model.ConsentData;
import app.privacy.download.ConsentStorage;

public final class LocalConsentModel {

    public final ConsentStorage consentStorageRepository;
    public final RemoteControlCapabilityRepository remoteCapabilityRepository;

    /**
     * Delegates straight to ConsentStorage.readConsent for the given type. Nothing is cached here,
     * so each call reads storage again.
     */
    public final ConsentData readConsent(ConsentType consentType) {
        g0.j.b.g.d(consentType, "consentType");
        return this.consentStorageRepository.readConsent(consentType);
    }

    public LocalConsentModel(ConsentStorage consentStorageRepository, RemoteControlCapabilityRepository remoteCapabilityRepository) {
        super();
        g0.j.b.g.d(consentStorageRepository, "consentStorageRepository");
        g0.j.b.g.d(remoteCapabilityRepository, "remoteCapabilityRepository");
        this.consentStorageRepository = consentStorageRepository;
        this.remoteCapabilityRepository = remoteCapabilityRepository;
    }
}
