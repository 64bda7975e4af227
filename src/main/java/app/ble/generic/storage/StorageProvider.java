package app.ble.generic.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shared preferences the BLE layer keeps its small state in (stored hearing-aid addresses,
 * last software revision per side).
 */
public class StorageProvider {
    public static final String PREFERENCES_NAME = "hearing_aid_ble";

    public final SharedPreferences preferences;
    /** Same preferences as {@link #preferences}. */
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public StorageProvider(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.prefs = preferences;
        this.editor = preferences.edit();
    }
}
