/*
 * A provider whose get wraps the DelegatingWorkerFactory from wrapperProvider in a new
 * WorkerFactoryWrapper, through WorkManagerModule.
 */
package app.sync.work;

public final class WorkerFactoryWrapperProvider implements d0.b.b {
    public final f0.a.a<DelegatingWorkerFactory> wrapperProvider;

    public WorkerFactoryWrapperProvider(f0.a.a<DelegatingWorkerFactory> wrapperProvider) {
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public Object get() {
        // Despite its name, wrapperProvider supplies the factory to be wrapped, not a wrapper, and
        // a new wrapper is built on each call.
        WorkerFactoryWrapper provided = WorkManagerModule.provideWorkerFactoryWrapper(wrapperProvider.get());
        c.h.a.b.e.m.m.a.a(
                provided,
                "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
