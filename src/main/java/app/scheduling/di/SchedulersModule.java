/*
 * Creates a new SchedulersProviderImpl on every call. No instance is cached here.
 */
package app.scheduling.di;

import app.scheduling.SchedulersProvider;
import app.scheduling.SchedulersProviderImpl;

public abstract class SchedulersModule {
    public static final SchedulersProvider provideSchedulersProvider() {
        return new SchedulersProviderImpl();
    }
}
