/*
 * Dagger factory whose get uses the Context from its provider to ask SystemInfoModule for the
 * private SharedPreferences file named system_info_data. The name is the same on every call, so
 * every call reaches the same stored data.
 */
package app.systeminfo.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<SharedPreferences> {

    public final Provider<Context> contextProvider;

    public PreferencesFactory(Provider<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        SharedPreferences sharedPreferences = SystemInfoModule.providePreferences(contextProvider.get());
        c.h.a.b.e.m.m.a.a(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }
}
