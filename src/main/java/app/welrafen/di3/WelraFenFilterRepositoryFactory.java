/*
 * Builds InfoCommunicationPrefs over the injected SharedPreferences, a new instance on each get(),
 * and WelraFenFilterModelFactory wraps this type in the filter model. The same SharedPreferences
 * type also backs MessagePrefs in RefreshMessagesRepositoryFactory.
 */
package app.welrafen.di3;

import android.content.SharedPreferences;

import app.welrafen.data.InfoCommunicationPrefs;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class WelraFenFilterRepositoryFactory implements Factory<InfoCommunicationPrefs> {
    public final Provider<SharedPreferences> sharedPreferences;

    public WelraFenFilterRepositoryFactory(Provider<SharedPreferences> sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public InfoCommunicationPrefs get() {
        SharedPreferences sharedPreferences = this.sharedPreferences.get();
        g.d(sharedPreferences, "sharedPreferences");
        InfoCommunicationPrefs infoCommunicationPrefs = new InfoCommunicationPrefs(sharedPreferences);
        c.h.a.b.e.m.m.a.a(infoCommunicationPrefs, "Cannot return null from a non-@Nullable @Provides method");
        return infoCommunicationPrefs;
    }
}
