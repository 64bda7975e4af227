/*
 * Builds the central ConsentRepositoryImpl on each get() from five providers, all read again on
 * every call: LocalConsentModel, RemoteConsentModel, ConsentStore, AvailabilityChecker and
 * SchedulersProvider. The values are passed to ConsentModule.provideSynchronizedConsentModel.
 * Because the ConsentStore factory makes a new store on each call, two results share a store only
 * when the store provider hands out a single instance.
 */
package app.consent.di;

import app.consent.model.ConsentRepositoryImpl;
import app.consent.model.LocalConsentModel;
import app.consent.model.RemoteConsentModel;
import app.privacy.download.ConsentStore;
import app.zenlelix.AvailabilityChecker;
import app.scheduling.SchedulersProvider;

public final class SynchronizedConsentModelFactory implements d0.b.b {

    public final f0.a.a<ConsentStore> consentStateRepositoryProvider;

    public final f0.a.a<SchedulersProvider> schedulerProvider;

    public final f0.a.a<LocalConsentModel> localConsentModelProvider;

    public final f0.a.a<RemoteConsentModel> remoteConsentModelProvider;

    public final f0.a.a<AvailabilityChecker> zenleLixProvider;

    @Override
    public ConsentRepositoryImpl get() {
        // The values are passed in the order of provideSynchronizedConsentModel's parameters,
        // local model first and schedulers last, not in field declaration order.
        ConsentRepositoryImpl synchronizedConsentModel = ConsentModule.provideSynchronizedConsentModel(
                                                 this.localConsentModelProvider.get(),
                                                 this.remoteConsentModelProvider.get(),
                                                 this.consentStateRepositoryProvider.get(),
                                                 this.zenleLixProvider.get(),
                                                 this.schedulerProvider.get());

        c.h.a.b.e.m.m.a.a(synchronizedConsentModel, "Cannot return null from a non-@Nullable @Provides method");
        return synchronizedConsentModel;
    }

    /**
     * The constructor order matches the order get() uses, even though the fields are declared in a
     * different order.
     */
    public SynchronizedConsentModelFactory(f0.a.a<LocalConsentModel> localConsentModelProvider, f0.a.a<RemoteConsentModel> remoteConsentModelProvider, f0.a.a<ConsentStore> consentStateRepositoryProvider, f0.a.a<AvailabilityChecker> zenleLixProvider, f0.a.a<SchedulersProvider> schedulerProvider) {
        super();
        this.localConsentModelProvider = localConsentModelProvider;
        this.remoteConsentModelProvider = remoteConsentModelProvider;
        this.consentStateRepositoryProvider = consentStateRepositoryProvider;
        this.zenleLixProvider = zenleLixProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
