/*
 * Stores and restores the last known location of the left and right hearing aid in
 * SharedPreferences, and reads a few string entries. Each side keeps latitude and longitude as
 * floats and the fix time as a long under side-prefixed keys. loadLocation rebuilds a Location
 * from these, and Float.MAX_VALUE defaults mark coordinates that are absent.
 */
package c.i.a.a.prefs;

import android.content.SharedPreferences;
import android.location.Location;

public class LocationPrefs {

    public final SharedPreferences prefs;

    public LocationPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Returns the string stored under "index\key", or the key itself when nothing is stored.
     */
    public String getKeyedString(int index, String key) {
        // The lookup key joins index and key with a backslash; for example, index 2 and key "mode"
        // read the entry 2\mode and fall back to "mode".
        return prefs.getString(index + "\\" + key, key);
    }

    public void saveRightLocation(Location location) {
        // Coordinates are narrowed from double to float, so digits beyond float precision are
        // lost. Each put uses its own editor and apply call.
        prefs.edit().putFloat("rightLocationLatitude", (float) location.getLatitude()).apply();
        prefs.edit().putFloat("rightLocationLongitude", (float) location.getLongitude()).apply();
        prefs.edit().putLong("rightLocationTime", location.getTime()).apply();
    }

    public void clearLeftLocation() {
        // Once either coordinate key is gone, loadLocation returns null for the left side.
        prefs.edit().remove("leftLocationLatitude").apply();
        prefs.edit().remove("leftLocationLongitude").apply();
        prefs.edit().remove("leftLocationTime").apply();
    }

    public void clearRightLocation() {
        prefs.edit().remove("rightLocationLatitude").apply();
        prefs.edit().remove("rightLocationLongitude").apply();
        prefs.edit().remove("rightLocationTime").apply();
    }

    public void saveLeftLocation(Location location) {
        prefs.edit().putFloat("leftLocationLatitude", (float) location.getLatitude()).apply();
        prefs.edit().putFloat("leftLocationLongitude", (float) location.getLongitude()).apply();
        prefs.edit().putLong("leftLocationTime", location.getTime()).apply();
    }

    public String getRightBle() {
        // Returns "none" when nothing is stored.
        return prefs.getString("rightBLE", "none");
    }

    /**
     * isLeft chooses the key set, and it must not be null because the ternaries unbox it.
     */
    public Location loadLocation(Boolean isLeft) {

        String latitudeField = isLeft
                ? "leftLocationLatitude"
                : "rightLocationLatitude";
        String longitudeField = isLeft
                ? "leftLocationLongitude"
                : "rightLocationLongitude";
        String timeField = isLeft
                ? "leftLocationTime"
                : "rightLocationTime";
        float latitude = prefs.getFloat(latitudeField, Float.MAX_VALUE);
        float longitude = prefs.getFloat(longitudeField, Float.MAX_VALUE);
        // A missing time defaults to 0 and does not by itself make the result null.
        long time = prefs.getLong(timeField, 0);

        // Float.MAX_VALUE marks a coordinate that was never stored
        return latitude != Float.MAX_VALUE && longitude != Float.MAX_VALUE
                ? newLocation(latitude, longitude, time)
                : null;
    }

    private Location newLocation(float latitude, float longitude, long time) {
        // The rebuilt Location gets an empty provider name.
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }

    public String getLeftBle() {
        // Returns "none" when nothing is stored.
        return prefs.getString("leftBLE", "none");
    }

}
