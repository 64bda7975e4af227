/*
 * Holds the SharedPreferences where the consent model keeps its consent and shown-to-user flags.
 */
package app.consent;

import android.content.SharedPreferences;

import g0.j.b.g;

public final class DataLoggingConsentStorage {

    public final SharedPreferences preferences;

    public DataLoggingConsentStorage(SharedPreferences sharedPreferences) {
        g.d(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
