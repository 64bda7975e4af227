/*
 * Builds an InAppMessageRepository from a MessageDao, the WelraFenFilterModel and the
 * SchedulersProvider, and constructs a new one on each get(). LocalMessagesHolderProviderFactory
 * forwards an instance of this type. Both mode-aware source factories take it as their local
 * holder.
 */
package app.welrafen.di3;

import app.welrafen.WelraFenFilterModel;
import app.welrafen.data.InAppMessageRepository;
import app.welrafen.provider.room.MessageDao;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class LocalMessagesHolderFactory implements Factory<InAppMessageRepository> {
    public final Provider<MessageDao> inAppMessageDao;
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<WelraFenFilterModel> welraFenFilterModel;

    /**
     * Parameters come in the order dao, filter, schedulers, which is also the
     * InAppMessageRepository constructor order below. The fields are declared as dao, schedulers,
     * filter, and that order plays no part in the wiring.
     */
    public LocalMessagesHolderFactory(Provider<MessageDao> inAppMessageDao, Provider<WelraFenFilterModel> welraFenFilterModel, Provider<SchedulersProvider> schedulersProvider) {
        this.inAppMessageDao = inAppMessageDao;
        this.welraFenFilterModel = welraFenFilterModel;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public InAppMessageRepository get() {
        MessageDao messageDao = this.inAppMessageDao.get();
        WelraFenFilterModel welraFenFilterModel = this.welraFenFilterModel.get();
        SchedulersProvider schedulersProvider = this.schedulersProvider.get();
        g.d(messageDao, "inAppMessageDao");
        g.d(welraFenFilterModel, "welraFenFilterModel");
        g.d(schedulersProvider, "schedulersProvider");
        InAppMessageRepository inAppMessageRepository = new InAppMessageRepository(messageDao, welraFenFilterModel, schedulersProvider);
        c.h.a.b.e.m.m.a.a(inAppMessageRepository, "Cannot return null from a non-@Nullable @Provides method");
        return inAppMessageRepository;
    }
}
