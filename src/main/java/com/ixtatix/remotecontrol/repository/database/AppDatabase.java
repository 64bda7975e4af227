package com.ixtatix.remotecontrol.repository.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.ifttt3.IftttDao;
import app.ifttt3.IftttNotificationLog;

/**
 * The app's own database: the log of the IFTTT actions run on the hearing aids (table
 * ifttt_notification_log), opened under NAME by app.di.component.ConsentProvides.provideAppDatabase.
 */
@Database(entities = {IftttNotificationLog.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "remote_control_database";

    public abstract IftttDao iftttEventsDao();
}
