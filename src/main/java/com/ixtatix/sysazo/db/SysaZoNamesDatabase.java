package com.ixtatix.sysazo.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.database.entity.StreamingDeviceNameEntity;
import app.devices.storage.DeviceDao;

/**
 * The names that the user gave the streaming devices (TV adapter, remote mic ...), one row per MAC
 * address (app.database.di.DatabaseModule opens it as "streaming_devices_names_database"). Version 2
 * added the bonded column (app.database.migration.DatabaseMigrations.MIGRATION_1_2).
 */
@Database(entities = {StreamingDeviceNameEntity.class}, version = 2)
public abstract class SysaZoNamesDatabase extends RoomDatabase {
    public abstract DeviceDao deviceDao();
}
