/*
 * Holds one SharedPreferences instance in a final public field, with no reads or writes here.
 */
package app.analytics.events;

import android.content.SharedPreferences;

import g0.j.b.g;

public final class SharedPreferencesHolder {
    public final SharedPreferences preferences;
    public SharedPreferencesHolder(SharedPreferences sharedPreferences){
        g.d(sharedPreferences,"sharedPreferences");
        this.preferences =sharedPreferences;
    }

}
