/*
 * Holds the static provider methods that chain the storage layer together: the Application opens
 * the Room database, the database yields its DeviceDao, and the DAO is wrapped in a
 * DeviceStoreImpl.
 */
package app.database.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.migration.DatabaseMigrations;
import app.devices.storage.DeviceDao;
import app.devices.storage.DeviceStore;
import app.devices.storage.DeviceStoreImpl;

import com.ixtatix.sysazo.db.SysaZoNamesDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    public static final SysaZoNamesDatabase provideDatabase(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // Each call builds a new database instance; registering MIGRATION_1_2 lets Room upgrade an
        // existing version 1 file to version 2 in place rather than failing on the schema change.
        RoomDatabase build = Room.databaseBuilder(application, SysaZoNamesDatabase.class, "streaming_devices_names_database").addMigrations(DatabaseMigrations.MIGRATION_1_2).build();
        Intrinsics.checkExpressionValueIsNotNull(build, "Room.databaseBuilder(app\u2026\n                .build()");
        return (SysaZoNamesDatabase) build;
    }

    public static final DeviceDao provideDao(SysaZoNamesDatabase sysaZoNamesDatabase) {
        Intrinsics.checkParameterIsNotNull(sysaZoNamesDatabase, "database");
        return sysaZoNamesDatabase.deviceDao();
    }

    public static final DeviceStore provideRepository(DeviceDao deviceDao) {
        Intrinsics.checkParameterIsNotNull(deviceDao, "dao");
        return new DeviceStoreImpl(deviceDao);
    }
}
