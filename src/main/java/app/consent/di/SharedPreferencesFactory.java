/*
 * Each get() fetches a Context from the stored provider and returns the consent_data preferences
 * file opened by ConsentModule.provideSharedPreferences, in private mode.
 */
package app.consent.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements d0.b.b {

    public final f0.a.a<Context> contextProvider;

    @Override
    public SharedPreferences get() {
        SharedPreferences preferences = ConsentModule.provideSharedPreferences(this.contextProvider.get());
        c.h.a.b.e.m.m.a.a((Object) preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    public SharedPreferencesFactory(f0.a.a<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }
}
