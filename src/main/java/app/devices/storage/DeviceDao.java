/*
 * Room DAO for streaming_devices_names_table, mapping each method to SQL. Rows are deleted and
 * renamed by MAC address, the whole table is read as a Flowable, and rows are inserted one or many
 * at a time. Conflict strategy 1 is Room's REPLACE, matching the INSERT OR REPLACE in
 * RoomDeviceDao.
 */
package app.devices.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.database.entity.StreamingDeviceNameEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface DeviceDao {
    @Query("DELETE FROM streaming_devices_names_table WHERE macAddress=:macAddress")
    Completable deleteDevice(String macAddress);

    @Query("SELECT * FROM streaming_devices_names_table")
    Flowable<List<StreamingDeviceNameEntity>> getAll();

    @Insert(onConflict = 1)
    Completable insertDevice(StreamingDeviceNameEntity streamingDeviceNameEntity);

    @Insert(onConflict = 1)
    Completable insertDevices(List<StreamingDeviceNameEntity> list);

    /**
     * A MAC address with no matching row updates zero rows and completes without error.
     */
    @Query("UPDATE streaming_devices_names_table SET deviceName = :name where macAddress = :macAddress")
    Completable updateDeviceName(String macAddress, String name);
}
