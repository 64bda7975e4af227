/*
 * Keeps the SharedPreferences instance it is given in a public final field and adds no behaviour.
 */
package app.rx.mapping;

import android.content.SharedPreferences;

public final class SettingsPreferences {
    public final SharedPreferences preferences;

    public SettingsPreferences(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
