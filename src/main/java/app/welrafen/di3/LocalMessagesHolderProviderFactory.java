/*
 * Forwards an InAppMessageRepository from another provider without building one. get() reads the
 * provider, hands the value to g.d and to c.h.a.b.e.m.m.a.a, and returns that same object. Whether
 * callers share an instance is up to the injected provider.
 */
package app.welrafen.di3;

import app.welrafen.data.InAppMessageRepository;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class LocalMessagesHolderProviderFactory implements Factory<InAppMessageRepository> {
    public final Provider<InAppMessageRepository> localWelraFenMessagesHolder;

    public LocalMessagesHolderProviderFactory(Provider<InAppMessageRepository> localWelraFenMessagesHolder) {
        this.localWelraFenMessagesHolder = localWelraFenMessagesHolder;
    }

    @Override
    public InAppMessageRepository get() {
        InAppMessageRepository inAppMessageRepository = this.localWelraFenMessagesHolder.get();
        g.d(inAppMessageRepository, "localWelraFenMessagesHolder");
        c.h.a.b.e.m.m.a.a(inAppMessageRepository, "Cannot return null from a non-@Nullable @Provides method");
        return inAppMessageRepository;
    }
}
