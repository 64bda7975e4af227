/*
 * Dagger factory that builds the Room database for in-app notification messages under the name
 * "notification_messages_database". It hands the builder and the encryption manager to a helper
 * before building. That helper call must stay before build(), because builder settings made after
 * build() do not affect the built database.
 */
package app.welrafen.di3;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.crypto.manager.EncryptionManager;
import com.ixtatix.inappcommunicationstate.repository.db.InAppMessagesDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessagesDatabaseProvider implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<EncryptionManager> encryptionModelProvider;

    public InAppMessagesDatabaseProvider(Provider<Application> applicationProvider,
            Provider<EncryptionManager> encryptionModelProvider) {
        this.applicationProvider = applicationProvider;
        this.encryptionModelProvider = encryptionModelProvider;
    }

    /**
     * Each call builds a new database object; nothing here caches it.
     */
    @Override
    public Object get() {
        Application application = applicationProvider.get();
        EncryptionManager encryptionManager = encryptionModelProvider.get();
        // Both dependencies are read and null-checked before Room is touched.
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(encryptionManager, "encryptionModel");
        RoomDatabase.Builder builder = Room.databaseBuilder(application, InAppMessagesDatabase.class,
                "notification_messages_database");
        Intrinsics.checkExpressionValueIsNotNull(builder, "Room.databaseBuilder(\n  \u2026ssagesDatabase.NAME\n    )");
        // The helper receives the same database name that was given to the builder.
        app.util.helpers.CommonHelpers.attachEncryption(builder, encryptionManager, "notification_messages_database");
        RoomDatabase build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "Room.databaseBuilder(\n  \u2026se.NAME)\n        .build()");
        // The cast is needed because the result is typed as RoomDatabase. It holds because the
        // builder was created for InAppMessagesDatabase.class.
        InAppMessagesDatabase database = (InAppMessagesDatabase) build;
        c.h.a.b.e.m.m.a.a(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
