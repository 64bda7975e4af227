/*
 * Produces a ConsentStateProvider. Each get() fetches a ConsentRepositoryImpl from the stored
 * provider and returns it unchanged through ConsentModule.provideConsentWriter, under the
 * state-provider interface.
 */
package app.consent.di;

import consent.api.ConsentStateProvider;
import app.consent.model.ConsentRepositoryImpl;

public final class ConsentWriterFactory implements d0.b.b {

    public final f0.a.a<ConsentRepositoryImpl> synchronizedConsentModelProvider;

    @Override
    public ConsentStateProvider get() {
        ConsentStateProvider provideConsentWriter = ConsentModule.provideConsentWriter(synchronizedConsentModelProvider.get());
        c.h.a.b.e.m.m.a.a(provideConsentWriter, "Cannot return null from a non-@Nullable @Provides method");
        return provideConsentWriter;
    }

    public ConsentWriterFactory(f0.a.a<ConsentRepositoryImpl> synchronizedConsentModelProvider) {
        super();
        this.synchronizedConsentModelProvider = synchronizedConsentModelProvider;
    }
}
