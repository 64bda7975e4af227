/*
 * Supplies the "ccs_data" shared preferences. Each get reads the context through its field and
 * delegates to CcsProvidersModule.provideSharedPreferences, so the file name and private mode are
 * defined only there.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import d0.b.b;

import f0.a.a;

public final class SharedPreferencesFactory implements b {
    public final a<Context> contextProvider;

    public SharedPreferencesFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = CcsProvidersModule.provideSharedPreferences(contextProvider.get());
        c.h.a.b.e.m.m.a.a((Object) sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }

}
