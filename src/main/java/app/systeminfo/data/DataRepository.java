/*
 * Wraps the SharedPreferences it is given, so that code such as SystemInfo reaches them through
 * the public preferences field.
 */
package app.systeminfo.data;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class DataRepository {

    public final SharedPreferences preferences;

    public DataRepository(@NonNull SharedPreferences sharedPreferences) {
        super();
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        preferences = sharedPreferences;
    }
}
