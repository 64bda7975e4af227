/*
 * Dagger factory that obtains the in-app messages database from its provider and returns that
 * database's message DAO.
 */
package app.welrafen.di3;

import app.welrafen.provider.room.MessageDao;
import com.ixtatix.inappcommunicationstate.repository.db.InAppMessagesDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessagesDaoProvider implements Factory {
    public final Provider<InAppMessagesDatabase> databaseProvider;

    public InAppMessagesDaoProvider(Provider<InAppMessagesDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // The database provider is queried on every get, and a null database throws before
        // messageDao() is called.
        InAppMessagesDatabase database = databaseProvider.get();
        Intrinsics.checkParameterIsNotNull(database, "inAppMessagesDatabase");
        MessageDao messageDao = database.messageDao();
        c.h.a.b.e.m.m.a.a(messageDao, "Cannot return null from a non-@Nullable @Provides method");
        return messageDao;
    }
}
