/*
 * Dagger factory that opens the MY_CLINIC_SWITCH_SHARED_PREFERENCE file and wraps it in a new
 * LocalAvailabilityRepository, building it inline instead of through ClinicModule.
 */
package app.clinic.injection;

import android.content.Context;
import android.content.SharedPreferences;

import app.clinic.data.LocalAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import g0.j.b.Intrinsics;

public final class LocalAvailabilityRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;

    public LocalAvailabilityRepositoryFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.d(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. Android returns one cached SharedPreferences per name
        // within a process, so repositories from separate get() calls see the same stored values,
        // and renaming the file leaves earlier data unread.
        SharedPreferences sharedPreferences = context.getSharedPreferences("MY_CLINIC_SWITCH_SHARED_PREFERENCE", 0);
        Intrinsics.a(sharedPreferences, "context.getSharedPrefere…CE, Context.MODE_PRIVATE)");
        LocalAvailabilityRepository localAvailabilityRepository = new LocalAvailabilityRepository(sharedPreferences);
        c.h.a.b.e.m.m.a.a(localAvailabilityRepository, "Cannot return null from a non-@Nullable @Provides method");
        return localAvailabilityRepository;
    }
}
