/*
 * Builds RemoteControlPreferences from a Context through AlviRoModule.provideFitnessStorage,
 * fetching the Context and calling the module again on every get().
 */
package app.di.component;

import android.content.Context;

import app.hearing.connection2.RemoteControlPreferences;

// Factory for RemoteControlPreferences
public final class ResourceFactory implements d0.b.b {

    public final f0.a.a<Context> contextProvider;

    public ResourceFactory(f0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // RemoteControlFactory and PlayerStateFactory both take this same preference type as an
        // input.
        RemoteControlPreferences result = AlviRoModule.provideFitnessStorage(contextProvider.get());
        c.h.a.b.e.m.m.a.a(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return result;
    }
}
