/*
 * Static provider methods behind the di3 factories. The database method builds the Room
 * GodzillaDatabase, the DAO methods read eventsDao() and serialNumberDao() off that database, and
 * the two config methods wrap their inputs in new holders. provideGodzillaRepository combines the
 * two DAOs and the two holders into one AnalyticsEventRepository. The read and save methods return
 * that same repository object typed as EventsQuery or EventStore, so reads and writes go through
 * one implementation. Each method checks its arguments with Kotlin Intrinsics and throws on null.
 */
package app.di3;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.AnnotationMatcher;
import app.analytics.store.EventDao;
import app.analytics.store.GodzillaConfigHolder;
import app.analytics.store.AnalyticsEventRepository;
import app.analytics.store.EventStore;
import app.analytics.store.EventsQuery;
import app.analytics.store.RemoteControlCapabilityHolder;
import app.analytics.store.SerialNumberDao;
import app.config.sync.RemoteControlConfigSource;
import app.crypto.manager.EncryptionManager;
import app.util.helpers.CommonHelpers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtatix.godzilla.common.db.GodzillaDatabase;
import com.ixtatix.godzilla.utils.GodzillaDateAdapter;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class GodzillaModule {

    public static final Gson provideGson() {
        // Gson applies the AnnotationMatcher exclusion strategy only when serializing, so parsing
        // is unaffected. Date values go through GodzillaDateAdapter instead of Gson's default date
        // handling.
        Gson gson = new GsonBuilder()
                .addSerializationExclusionStrategy(AnnotationMatcher.INSTANCE)
                .registerTypeAdapter(Date.class, new GodzillaDateAdapter())
                .create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          \u2026())\n            .create()");
        return gson;
    }

    public static final GodzillaDatabase provideGodzillaDatabase(
            Application application,
            EncryptionManager encryptionModel) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(encryptionModel, "encryptionModel");
        // The same file name literal is passed to attachEncryption below, so keep both identical
        // when renaming.
        RoomDatabase.Builder builder = Room.databaseBuilder(
                application,
                GodzillaDatabase.class,
                "godzilla_database");
        Intrinsics.checkNotNullExpressionValue(builder, "Room.databaseBuilder(app\u2026a, GodzillaDatabase.NAME)");
        // This runs before build(), so any setting the helper puts on the builder becomes part of
        // the database that build() creates.
        CommonHelpers.attachEncryption(builder, encryptionModel, "godzilla_database");
        RoomDatabase database = builder
                .fallbackToDestructiveMigration()
                .build();
        Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(app\u2026\n                .build()");
        // The cast holds because the builder was created for GodzillaDatabase.class.
        return (GodzillaDatabase) database;
    }

    public static final EventDao provideEventsDao(
            GodzillaDatabase godzillaDatabase) {
        Intrinsics.checkNotNullParameter(godzillaDatabase, "godzillaDatabase");
        // The DAO is returned as the database supplies it, with no wrapping here.
        return godzillaDatabase.eventsDao();
    }

    public static final SerialNumberDao provideEventSerialNumberDao(
            GodzillaDatabase godzillaDatabase) {
        Intrinsics.checkNotNullParameter(godzillaDatabase, "godzillaDatabase");
        return godzillaDatabase.serialNumberDao();
    }

    public static final GodzillaConfigHolder provideExpiredEventsConfiguration(
            RemoteControlConfigSource godzillaConfigurationRepository) {
        Intrinsics.checkNotNullParameter(godzillaConfigurationRepository, "godzillaConfigurationRepository");
        // A new holder is created on every call.
        return new GodzillaConfigHolder(godzillaConfigurationRepository);
    }

    /**
     * The parameter type is fully qualified because the imported GodzillaConfigHolder is the
     * app.analytics.store class; the two are distinct types.
     */
    public static final RemoteControlCapabilityHolder provideEventPriorityMapper(
            app.config.sync.GodzillaConfigHolder godzillaConfigurationPriorityProvider) {
        Intrinsics.checkNotNullParameter(godzillaConfigurationPriorityProvider, "godzillaConfigurationPriorityProvider");
        return new RemoteControlCapabilityHolder(
                godzillaConfigurationPriorityProvider);
    }

    public static final AnalyticsEventRepository provideGodzillaRepository(
            EventDao eventsDao,
            SerialNumberDao eventSerialNumberForEventTypeDao,
            RemoteControlCapabilityHolder godzillaEventPriorityMapper,
            GodzillaConfigHolder godzillaExpiredEventsConfigurationRepository) {
        Intrinsics.checkNotNullParameter(eventsDao, "eventsDao");
        Intrinsics.checkNotNullParameter(eventSerialNumberForEventTypeDao, "eventSerialNumberForEventTypeDao");
        Intrinsics.checkNotNullParameter(godzillaEventPriorityMapper, "godzillaEventPriorityMapper");
        Intrinsics.checkNotNullParameter(godzillaExpiredEventsConfigurationRepository, "godzillaExpiredEventsConfigurationRepository");
        // The four dependencies are passed through unchanged, and nothing checks them beyond the
        // null checks above.
        return new AnalyticsEventRepository(
                eventsDao,
                eventSerialNumberForEventTypeDao,
                godzillaEventPriorityMapper,
                godzillaExpiredEventsConfigurationRepository);
    }

    public static final EventsQuery provideReadGodzillaRepository(
            AnalyticsEventRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Returns the very object it was given, so the query view and the repository are one
        // instance.
        return repository;
    }

    public static final EventStore provideSaveGodzillaRepository(
            AnalyticsEventRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Same object again, now typed as EventStore, so the writes and the reads made through
        // these two views reach the same repository.
        return repository;
    }
}
