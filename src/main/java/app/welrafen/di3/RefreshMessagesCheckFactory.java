/*
 * Creates a new RefreshMessagesCheck around one MessagePrefs on each get(). The prefs are read
 * from the provider and handed to g.d under the name refreshMessagesRepository before
 * construction. MessagePrefs is the type RefreshMessagesRepositoryFactory builds over
 * SharedPreferences.
 */
package app.welrafen.di3;

import app.welrafen.RefreshMessagesCheck;
import app.welrafen.data.MessagePrefs;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Builds RefreshMessagesCheck over MessagePrefs. Both the WelraFenRepository and
 * WelraFenCoordinator factories request this type.
 */
public final class RefreshMessagesCheckFactory implements Factory<RefreshMessagesCheck> {
    public final Provider<MessagePrefs> refreshMessagesRepository;

    public RefreshMessagesCheckFactory(Provider<MessagePrefs> refreshMessagesRepository) {
        this.refreshMessagesRepository = refreshMessagesRepository;
    }

    @Override
    public RefreshMessagesCheck get() {
        MessagePrefs messagePrefs = this.refreshMessagesRepository.get();
        g.d(messagePrefs, "refreshMessagesRepository");
        RefreshMessagesCheck refreshMessagesCheck = new RefreshMessagesCheck(messagePrefs);
        c.h.a.b.e.m.m.a.a(refreshMessagesCheck, "Cannot return null from a non-@Nullable @Provides method");
        return refreshMessagesCheck;
    }
}
