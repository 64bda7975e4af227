/*
 * Creates a new filter model on each get() from the InfoCommunicationPrefs provider, after handing
 * the prefs to g.d under the name welraFenFilterRepository. The prefs type is the one
 * WelraFenFilterRepositoryFactory builds over SharedPreferences.
 */
package app.welrafen.di3;

import app.welrafen.WelraFenFilterModel;
import app.welrafen.data.InfoCommunicationPrefs;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Wraps InfoCommunicationPrefs in a new WelraFenFilterModel.
 * WelraFenFilterModelProviderFactory passes this type on unchanged, and
 * LocalMessagesHolderFactory and MessagesCoordinatorFactory take it.
 */
public final class WelraFenFilterModelFactory implements Factory<WelraFenFilterModel> {
    /**
     * The type is InfoCommunicationPrefs even though the field is named as a repository. The
     * WelraFenFilterModel constructor takes it as its only argument.
     */
    public final Provider<InfoCommunicationPrefs> welraFenFilterRepository;

    public WelraFenFilterModelFactory(Provider<InfoCommunicationPrefs> welraFenFilterRepository) {
        this.welraFenFilterRepository = welraFenFilterRepository;
    }

    @Override
    public WelraFenFilterModel get() {
        InfoCommunicationPrefs infoCommunicationPrefs = this.welraFenFilterRepository.get();
        g.d(infoCommunicationPrefs, "welraFenFilterRepository");
        WelraFenFilterModel welraFenFilterModel = new WelraFenFilterModel(infoCommunicationPrefs);
        c.h.a.b.e.m.m.a.a(welraFenFilterModel, "Cannot return null from a non-@Nullable @Provides method");
        return welraFenFilterModel;
    }
}
