/*
 * Singleton factory whose get builds a provider through SchedulersModule, so each call returns a
 * new SchedulersProviderImpl. The result is passed to c.h.a.b.e.m.m.a.a with a non-null message.
 */
package app.scheduling.di;

import app.scheduling.SchedulersProvider;

public final class SchedulersProviderFactory implements d0.b.b {
    public static final SchedulersProviderFactory INSTANCE = new SchedulersProviderFactory();

    @Override
    public Object get() {
        SchedulersProvider schedulersProvider = SchedulersModule.provideSchedulersProvider();
        c.h.a.b.e.m.m.a.a(schedulersProvider, "Cannot return null from a non-@Nullable @Provides method");
        return schedulersProvider;
    }
}
