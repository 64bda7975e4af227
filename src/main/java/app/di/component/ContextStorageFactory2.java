package app.di.component;

import android.content.Context;

import app.hearing.connection2.OnboardingPreferences;

/**
 * Dagger factory for OnboardingPreferences
 */
public final class ContextStorageFactory2 implements d0.b.b {

    public final f0.a.a<Context> contextProvider;

    public ContextStorageFactory2(f0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Builds OnboardingPreferences from the Context through AlviRoModule. The Context
        // is fetched anew and the module is called on every get().
        OnboardingPreferences result = AlviRoModule.createOnboardingStorage(contextProvider.get());
        c.h.a.b.e.m.m.a.a(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return result;
    }
}
