/*
 * Holds the SharedPreferences instance given at construction and exposes it through the public
 * preferences field. It adds no behaviour of its own.
 */
package app.storage;

import android.content.SharedPreferences;

import g0.j.b.g;

public final class SharedPreferencesWrapper {
    public final SharedPreferences preferences;

    public SharedPreferencesWrapper(SharedPreferences sharedPreferences) {
        g.d(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
