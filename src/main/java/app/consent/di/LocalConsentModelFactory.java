/*
 * Each get() fetches a ConsentStorage and a RemoteControlCapabilityRepository from the stored
 * providers and builds a new LocalConsentModel from them through
 * ConsentModule.provideLocalConsentModel. The storage provider supplies what the model's
 * readConsent reads from.
 */
package app.consent.di;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import app.consent.model.LocalConsentModel;
import app.privacy.download.ConsentStorage;

public final class LocalConsentModelFactory implements d0.b.b {

    public final f0.a.a<ConsentStorage> localConsentStorageProvider;

    public final f0.a.a<RemoteControlCapabilityRepository> remoteConsentRepositoryProvider;

    @Override
    public LocalConsentModel get() {
        LocalConsentModel localConsentModel = ConsentModule.provideLocalConsentModel(this.localConsentStorageProvider.get(),
                                             this.remoteConsentRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(localConsentModel, "Cannot return null from a non-@Nullable @Provides method");
        return localConsentModel;
    }

    /**
     * Takes storage first and the capability repository second, the same order
     * provideLocalConsentModel expects and get() uses.
     */
    public LocalConsentModelFactory(f0.a.a<ConsentStorage> localConsentStorageProvider, f0.a.a<RemoteControlCapabilityRepository> remoteConsentRepositoryProvider) {
        super();
        this.localConsentStorageProvider = localConsentStorageProvider;
        this.remoteConsentRepositoryProvider = remoteConsentRepositoryProvider;
    }
}
