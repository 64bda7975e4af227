package c.a.fitness;

import android.content.Context;

/**
 * On each get call, builds a new FitnessSettingsStore from the Context that contextProvider
 * returns. It passes the store to c.h.a.b.e.m.m.a.a before returning it.
 */
public final class FitnessStoreFactory implements d0.b.b {
    public final f0.a.a<Context> contextProvider;

    public FitnessStoreFactory(f0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        FitnessSettingsStore createFitnessStore = FitnessModule.createFitnessStore(contextProvider.get());
        c.h.a.b.e.m.m.a.a(createFitnessStore, "Cannot return null from a non-@Nullable @Provides method");
        return createFitnessStore;
    }
}
