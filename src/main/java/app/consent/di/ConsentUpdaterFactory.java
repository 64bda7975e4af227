/*
 * Produces a ConsentUpdater. Each get() fetches a ConsentRepositoryImpl from the stored provider
 * and returns that same object through ConsentModule.provideConsentUpdater.
 */
package app.consent.di;

import consent.api.ConsentUpdater;
import app.consent.model.ConsentRepositoryImpl;

public final class ConsentUpdaterFactory implements d0.b.b {

    public final f0.a.a<ConsentRepositoryImpl> synchronizedConsentModelProvider;

    @Override
    public ConsentUpdater get() {
        ConsentUpdater provideConsentUpdater = ConsentModule.provideConsentUpdater(synchronizedConsentModelProvider.get());
        c.h.a.b.e.m.m.a.a(provideConsentUpdater, "Cannot return null from a non-@Nullable @Provides method");
        return provideConsentUpdater;
    }

    public ConsentUpdaterFactory(f0.a.a<ConsentRepositoryImpl> synchronizedConsentModelProvider) {
        super();
        this.synchronizedConsentModelProvider = synchronizedConsentModelProvider;
    }
}
