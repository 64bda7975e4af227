/*
 * A provider whose get builds a new DelegatingWorkerFactory through WorkManagerModule from the
 * GodzillaWorkerFactory supplied by godzillaFactoryProvider.
 */
package app.sync.work;

import app.sync.worker.GodzillaWorkerFactory;

public final class DelegatingWorkerFactoryProvider implements d0.b.b {
    public final f0.a.a<GodzillaWorkerFactory> godzillaFactoryProvider;

    public DelegatingWorkerFactoryProvider(f0.a.a<GodzillaWorkerFactory> godzillaFactoryProvider) {
        this.godzillaFactoryProvider = godzillaFactoryProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each call to get creates a new factory around whatever the
        // inner provider returns.
        DelegatingWorkerFactory provided = WorkManagerModule.provideDelegatingWorkerFactory(godzillaFactoryProvider.get());
        c.h.a.b.e.m.m.a.a(
                provided,
                "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
