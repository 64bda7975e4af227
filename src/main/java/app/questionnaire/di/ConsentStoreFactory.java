/*
 * Dagger factory with no inputs that supplies an AlwaysEnabledFlag, constructing a new one on
 * every get() call.
 */
package app.questionnaire.di;

import consent.AlwaysEnabledFlag;

import dagger.internal.Factory;

public final class ConsentStoreFactory implements Factory {
    /**
     * A single shared instance is enough because the factory holds no state.
     */
    public static final ConsentStoreFactory INSTANCE = new ConsentStoreFactory();

    @Override
    public Object get() {
        AlwaysEnabledFlag alwaysEnabledFlag = new AlwaysEnabledFlag();
        c.h.a.b.e.m.m.a.a(alwaysEnabledFlag, "Cannot return null from a non-@Nullable @Provides method");
        return alwaysEnabledFlag;
    }
}
