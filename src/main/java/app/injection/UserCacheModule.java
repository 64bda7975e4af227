/*
 * Creates a ClinicCache that stores its data with Gson in SharedPreferences private to the app.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import app.clinic.data.ClinicCache;

import com.google.gson.Gson;

import g0.j.b.g;

public abstract class UserCacheModule {

    public static final ClinicCache provideUserCache(Gson gson, Context context) {
        g.d(gson, "gson");
        g.d(context, "context");

        // Mode 0 is Context.MODE_PRIVATE. Every ClinicCache built here uses the same named
        // preferences file, so renaming it would leave data already stored in the old file out of
        // reach.
        SharedPreferences sharedPreferences = context.getSharedPreferences("CLINIC_USER_CACHE_SHARED_PREFERENCES", 0);
        g.a(sharedPreferences, "context.getSharedPrefere…ES, Context.MODE_PRIVATE)");

        return new ClinicCache(gson, sharedPreferences);
    }
}
