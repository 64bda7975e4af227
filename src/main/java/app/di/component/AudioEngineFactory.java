/*
 * Produces a CcsSettingsCacheClearModel from three providers: contextProvider supplies a
 * SettingsCacheRegistry, dispatcherProvider a UserStateReader and settingsProvider a
 * SchedulersProvider. get() resolves all three in that order and passes them to
 * ConsentProvides.provideCcsSettingsCacheClearModel.
 */
package app.di.component;

import app.scheduling.SchedulersProvider;
import app.startup.CcsSettingsCacheClearModel;
import app.userstate.UserStateReader;
import c.a.cache.SettingsCacheRegistry;

// Factory for the CcsSettingsCacheClearModel
public final class AudioEngineFactory implements d0.b.b {

    // Constructor
    public AudioEngineFactory(
            f0.a.a<SettingsCacheRegistry> contextProvider,
            f0.a.a<UserStateReader> dispatcherProvider,
            f0.a.a<SchedulersProvider> settingsProvider
    ) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Each get() resolves every provider again and calls the module function anew, because
        // this class stores no result of its own.
        CcsSettingsCacheClearModel result = ConsentProvides.provideCcsSettingsCacheClearModel(
                contextProvider.get(),
                dispatcherProvider.get(),
                settingsProvider.get()
        );

        // The value goes to c.h.a.b.e.m.m.a.a with the message before it is returned as Object.
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    // Dependencies
    public final f0.a.a<SettingsCacheRegistry> contextProvider;
    public final f0.a.a<UserStateReader> dispatcherProvider;
    public final f0.a.a<SchedulersProvider> settingsProvider;
}
