/*
 * Dagger factory that opens the "in_app_communication_messages_preferences" SharedPreferences file
 * from the injected context.
 */
package app.welrafen.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferencesProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Android returns the
        // same object for the same name within a process.
        SharedPreferences sharedPreferences = context.getSharedPreferences("in_app_communication_messages_preferences", 0);
        c.h.a.b.e.m.m.a.a((Object) sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }
}
