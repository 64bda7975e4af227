/*
 * Defines the schema step from database version 1 to 2, which adds a bonded column to the device
 * names table.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMigrations {
    // Rebuilds the names table with the new bonded column, keeping the stored names
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            // bonded is NOT NULL with DEFAULT 0, so every copied row starts with bonded false.
            database.execSQL("CREATE TABLE `streaming_devices_names_table_copy` (\n     `macAddress` TEXT NOT NULL,\n     `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n     `deviceName` TEXT,\n     `bonded` INTEGER NOT NULL DEFAULT 0\n );");
            // id is left out of the copy, so AUTOINCREMENT numbers the copied rows anew.
            database.execSQL("INSERT INTO `streaming_devices_names_table_copy` (`macAddress`, `deviceName`)\n    SELECT `macAddress`, `deviceName` FROM `streaming_devices_names_table`;");
            database.execSQL("DROP TABLE `streaming_devices_names_table`;");
            database.execSQL("ALTER TABLE `streaming_devices_names_table_copy` RENAME TO `streaming_devices_names_table`;");
            // Recreates the unique macAddress index the entity declares, since dropping the old
            // table removed it.
            database.execSQL("CREATE UNIQUE INDEX `index_streaming_devices_names_table_macAddress` ON `streaming_devices_names_table` (`macAddress`)");
        }
    };
}
