/*
 * Builds MessagePrefs over the injected SharedPreferences, a new instance on each get(), and
 * RefreshMessagesCheckFactory wraps this type. WelraFenFilterRepositoryFactory takes
 * SharedPreferences the same way, so both prefs types receive whatever instance that provider
 * returns.
 */
package app.welrafen.di3;

import android.content.SharedPreferences;

import app.welrafen.data.MessagePrefs;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class RefreshMessagesRepositoryFactory implements Factory<MessagePrefs> {
    public final Provider<SharedPreferences> sharedPreferences;

    public RefreshMessagesRepositoryFactory(Provider<SharedPreferences> sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public MessagePrefs get() {
        SharedPreferences sharedPreferences = this.sharedPreferences.get();
        g.d(sharedPreferences, "sharedPreferences");
        MessagePrefs messagePrefs = new MessagePrefs(sharedPreferences);
        c.h.a.b.e.m.m.a.a(messagePrefs, "Cannot return null from a non-@Nullable @Provides method");
        return messagePrefs;
    }
}
