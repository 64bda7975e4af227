/*
 * Room entity for the join table that links devices to favourites, many to many. Each row pairs
 * one device id with one favourite id. Both columns are foreign keys into lorranor_device and
 * lorranor_favourites, and together they form the primary key, so a given pair can be stored only
 * once. insertFavouriteDeviceJoin therefore replaces an existing pair instead of duplicating it.
 * equals, hashCode and toString all work on both fields.
 */
package app.rx.mapping;

import androidx.room.Entity;
import androidx.room.ForeignKey;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a favourite to a device it is linked to
 */
@Entity(tableName = "favourite_device_join",
        foreignKeys = {
                @ForeignKey(entity = LorranorFavourites.class,
                        parentColumns = "id", childColumns = "favouriteId"),
                @ForeignKey(entity = LorranorDevice.class,
                        parentColumns = "id", childColumns = "deviceId")},
        primaryKeys = {"deviceId", "favouriteId"})
public final class FavouriteDeviceJoin {

    public final String deviceId;
    public final long favouriteId;

    public FavouriteDeviceJoin(String deviceId, long favouriteId) {
        this.deviceId = deviceId;
        this.favouriteId = favouriteId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavouriteDeviceJoin)) {
            return false;
        } else {
            FavouriteDeviceJoin other = (FavouriteDeviceJoin) o;
            // Intrinsics.areEqual treats two null deviceIds as equal and does not throw on null.
            return Intrinsics.areEqual(this.deviceId, other.deviceId)
            && this.favouriteId == other.favouriteId;
        }
    }

    @Override
    public int hashCode() {
        String deviceIdHash = this.deviceId;
        int deviceIdHashCode = deviceIdHash != null ? deviceIdHash.hashCode() : 0;
        long jFavouriteId = this.favouriteId;
        // Folds the 64-bit favouriteId into 32 bits by XORing its high and low halves, as
        // Long.hashCode does; e.g. favouriteId 5 gives 5, so a device id hashing to h yields
        // h*31+5.
        return deviceIdHashCode * 31 + ((int) (jFavouriteId ^ (jFavouriteId >>> 32)));
    }

    @Override
    public String toString() {
        return Helpers.appendLongAndString(
                Helpers.newBuilderFromString("FavouriteDeviceJoin(deviceId=")
                        .append(deviceId).append(", favouriteId="), favouriteId, ")");
    }
}
