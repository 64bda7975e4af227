/*
 * Shares one factory instance, INSTANCE. provideConsentStateRepository calls new, so every get()
 * still returns a different ConsentStore.
 */
package app.consent.di;

import app.privacy.download.ConsentStore;

public final class ConsentStateRepositoryFactory implements d0.b.b {

    public static final ConsentStateRepositoryFactory INSTANCE = new ConsentStateRepositoryFactory();

    @Override
    public ConsentStore get() {
        ConsentStore store = ConsentModule.provideConsentStateRepository();
        c.h.a.b.e.m.m.a.a(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
