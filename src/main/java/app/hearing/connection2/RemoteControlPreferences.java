/*
 * Holds a SharedPreferences instance in a public final field; the class itself reads and writes no
 * keys.
 */
package app.hearing.connection2;

import android.content.SharedPreferences;
import g0.j.b.g;

public final class RemoteControlPreferences {
    public final SharedPreferences preferences;

    public RemoteControlPreferences(SharedPreferences sharedPreferences) {
        g.d(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
