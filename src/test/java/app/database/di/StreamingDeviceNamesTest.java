/*
 * Checks the store that remembers streaming-device names by MAC address in the
 * 'streaming_devices_names_database' file. One test stores, renames, replaces and deletes rows
 * through the store AppGraph hands out. The other writes a version-1 file with plain SQLite and
 * opens it through DatabaseModule's providers, so the upgrade must keep its row. Each store call
 * runs on the io scheduler and is blocked on, so every step has finished before the next starts.
 */
package app.database.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import app.database.entity.StreamingDeviceNameEntity;
import app.di.component.AppGraph;
import app.devices.storage.DeviceStore;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Remembering the names of the streaming devices (SysaZo names database, version 2). */
@RunWith(RobolectricTestRunner.class)
public class StreamingDeviceNamesTest {

    private final Application application = ApplicationProvider.getApplicationContext();

    /**
     * blockingFirst takes only the first emission of getAllDevices, that is, the rows as they are
     * at that moment.
     */
    private static List<StreamingDeviceNameEntity> all(DeviceStore store) {
        return store.getAllDevices().subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void storesRenamesAndForgetsDeviceNamesByAddress() {
        DeviceStore store = new AppGraph(application) {
        }.streamingDeviceStore();

        store.insertDevices(Arrays.asList(
                new StreamingDeviceNameEntity("AA:BB:CC:00:00:01", 0, "TV adapter", true),
                new StreamingDeviceNameEntity("AA:BB:CC:00:00:02", 0, "Remote mic", false)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The rename is keyed by address alone; after it the row's name is 'Living room TV' while
        // the other row is untouched.
        store.updateDeviceName("AA:BB:CC:00:00:01", "Living room TV").subscribeOn(Schedulers.io()).blockingAwait();
        // a second row for a known address replaces the first one (unique address index)
        store.insertDevice(new StreamingDeviceNameEntity("AA:BB:CC:00:00:02", 0, "Mic", true))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // Deleting an address that was never stored completes without error and leaves both rows.
        store.deleteDevice("AA:BB:CC:00:00:03").subscribeOn(Schedulers.io()).blockingAwait();

        List<StreamingDeviceNameEntity> rows = all(store);
        assertEquals(2, rows.size());
        // Row order is not relied on; the TV row is picked by its address ending in 01.
        StreamingDeviceNameEntity tv = rows.get(0).macAddress.endsWith("01") ? rows.get(0) : rows.get(1);
        StreamingDeviceNameEntity mic = tv == rows.get(0) ? rows.get(1) : rows.get(0);
        assertEquals("Living room TV", tv.deviceName);
        assertEquals("Mic", mic.deviceName);

        store.deleteDevice("AA:BB:CC:00:00:01").subscribeOn(Schedulers.io()).blockingAwait();
        // After deleting 01, only the row for 02 remains.
        assertEquals(Arrays.asList("AA:BB:CC:00:00:02"), Arrays.asList(all(store).get(0).macAddress));
    }

    @Test
    public void aVersionOneFileKeepsItsNamesAfterTheMigration() {
        // The file is created at the path the database provider opens, before DatabaseModule
        // touches it, so it is found there as an existing version-1 database.
        File file = application.getDatabasePath("streaming_devices_names_database");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version-1 schema has no bonded column; after the upgrade the row comes back with
        // bonded false.
        old.execSQL("CREATE TABLE `streaming_devices_names_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `macAddress` TEXT NOT NULL, `deviceName` TEXT)");
        old.execSQL("INSERT INTO `streaming_devices_names_table` (`macAddress`, `deviceName`) VALUES (?, ?)",
                new Object[]{"AA:BB:CC:00:00:09", "Kitchen radio"});
        // Stamping version 1 is what makes opening through DatabaseModule treat the file as old
        // and upgrade it.
        old.setVersion(1);
        old.close();

        DeviceStore store = DatabaseModule.provideRepository(DatabaseModule.provideDao(DatabaseModule.provideDatabase(application)));

        List<StreamingDeviceNameEntity> rows = all(store);
        assertEquals(1, rows.size());
        assertEquals("AA:BB:CC:00:00:09", rows.get(0).macAddress);
        assertEquals("Kitchen radio", rows.get(0).deviceName);
        assertFalse(rows.get(0).bonded);
    }
}
