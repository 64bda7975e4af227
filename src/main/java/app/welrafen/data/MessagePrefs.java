/*
 * Holds a SharedPreferences instance in a final field and rejects null at construction; the class
 * itself reads and writes nothing.
 */
package app.welrafen.data;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class MessagePrefs {
    public final SharedPreferences preferences;

    public MessagePrefs(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }
}
