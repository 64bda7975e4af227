/*
 * Produces a ConsentObservable. Each get() fetches a ConsentRepositoryImpl from the stored
 * provider and returns it unchanged through ConsentModule.provideConsentReader, under the
 * observable interface.
 */
package app.consent.di;

import consent.api.ConsentObservable;
import app.consent.model.ConsentRepositoryImpl;

public final class ConsentReaderFactory implements d0.b.b {

    public final f0.a.a<ConsentRepositoryImpl> synchronizedConsentModelProvider;

    @Override
    public ConsentObservable get() {
        ConsentObservable provideConsentReader = ConsentModule.provideConsentReader(synchronizedConsentModelProvider.get());
        c.h.a.b.e.m.m.a.a(provideConsentReader, "Cannot return null from a non-@Nullable @Provides method");
        return provideConsentReader;
    }

    public ConsentReaderFactory(f0.a.a<ConsentRepositoryImpl> synchronizedConsentModelProvider) {
        super();
        this.synchronizedConsentModelProvider = synchronizedConsentModelProvider;
    }
}
