/*
 * Dagger factory that builds PendingLinkingCodeStore from the clinic repository, the pending-code
 * preferences repository and the schedulers. It pulls each from its provider on every get() and
 * leaves construction to ClinicModule.provideClinicLinkingManager.
 */
package app.clinic.injection;

import app.clinic.data.VelnoMexRepository;
import app.clinic.data.PendingLinkingCodeRepository;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicLinkingManagerFactory implements Factory {
    public final Provider<VelnoMexRepository> velnoMexStateRepositoryProvider;
    public final Provider<PendingLinkingCodeRepository> pendingCodeRepositoryProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Constructor, field and ClinicModule parameter orders all match: repository, pending-code
     * repository, schedulers.
     */
    public ClinicLinkingManagerFactory(Provider<VelnoMexRepository> velnoMexStateRepositoryProvider, Provider<PendingLinkingCodeRepository> pendingCodeRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.velnoMexStateRepositoryProvider = velnoMexStateRepositoryProvider;
        this.pendingCodeRepositoryProvider = pendingCodeRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // ClinicModule creates a new PendingLinkingCodeStore per call, so any state it keeps is
        // not shared between two get() results.
        PendingLinkingCodeStore provideClinicLinkingManager = ClinicModule.provideClinicLinkingManager(this.velnoMexStateRepositoryProvider.get(), this.pendingCodeRepositoryProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(provideClinicLinkingManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideClinicLinkingManager;
    }
}
