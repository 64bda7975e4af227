/*
 * Each get() fetches a ConsentRepository and a SchedulersProvider from the stored providers and
 * builds a new RemoteConsentModel from them through ConsentModule.provideRemoteConsentModel.
 */
package app.consent.di;

import app.consent.model.RemoteConsentModel;
import app.privacy.download.ConsentRepository;
import app.scheduling.SchedulersProvider;

public final class RemoteConsentModelFactory implements d0.b.b {

    public final f0.a.a<SchedulersProvider> schedulerProvider;

    public final f0.a.a<ConsentRepository> remoteConsentRepositoryProvider;

    @Override
    public RemoteConsentModel get() {
        RemoteConsentModel remoteConsentModel = ConsentModule.provideRemoteConsentModel(
                                             this.remoteConsentRepositoryProvider.get(),
                                             this.schedulerProvider.get());
        c.h.a.b.e.m.m.a.a(remoteConsentModel, "Cannot return null from a non-@Nullable @Provides method");
        return remoteConsentModel;
    }

    /**
     * Takes the repository first and the schedulers second, matching provideRemoteConsentModel,
     * even though the fields are declared in the opposite order.
     */
    public RemoteConsentModelFactory(f0.a.a<ConsentRepository> remoteConsentRepositoryProvider, f0.a.a<SchedulersProvider> schedulerProvider) {
        super();
        this.remoteConsentRepositoryProvider = remoteConsentRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
