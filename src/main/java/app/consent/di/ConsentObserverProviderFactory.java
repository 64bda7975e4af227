/*
 * Produces a PolicyVersionProvider. Each get() takes a ConsentRepositoryImpl from the stored
 * provider and passes it through ConsentModule.provideConsentObserver, so the result is that very
 * object.
 */
package app.consent.di;

import consent.api.PolicyVersionProvider;
import app.consent.model.ConsentRepositoryImpl;

public final class ConsentObserverProviderFactory implements d0.b.b {

    public final f0.a.a<ConsentRepositoryImpl> synchronizedConsentModelProvider;

    @Override
    public PolicyVersionProvider get() {
        PolicyVersionProvider observer = ConsentModule.provideConsentObserver(synchronizedConsentModelProvider.get());
        // The result is handed to c.h.a.b.e.m.m.a.a along with a null-return message before being
        // returned.
        c.h.a.b.e.m.m.a.a(observer, "Cannot return null from a non-@Nullable @Provides method");
        return observer;
    }

    public ConsentObserverProviderFactory(f0.a.a<ConsentRepositoryImpl> synchronizedConsentModelProvider) {
        super();
        this.synchronizedConsentModelProvider = synchronizedConsentModelProvider;
    }
}
