/*
 * Keeps two flags in shared preferences: whether the feature is enabled, and whether that value is
 * marked valid, which ClinicEnabledCheck uses to decide whether to refresh it.
 */
package app.clinic.data;

import android.content.SharedPreferences;

import g0.j.b.Intrinsics;

public final class LocalAvailabilityRepository {

    public final SharedPreferences sharedPreferences;

    public LocalAvailabilityRepository(SharedPreferences sharedPreferences) {
        Intrinsics.d(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public final boolean isVelnoMexEnabled() {
        // An absent key reads as false, so the feature counts as disabled until a link check
        // stores true.
        return this.sharedPreferences.getBoolean("MY_CLINIC_ENABLED_KEY", false);
    }

    public final void setLocalValueValid(boolean valid) {
        // ClinicEnabledCheck reads this key directly with default true, so the value counts as
        // valid until false is written.
        c.h.a.b.e.m.m.a.a(this.sharedPreferences, "MY_CLINIC_ENABLED_LOCAL_VALUE_VALID_KEY", valid);
    }

    public final void setVelnoMexEnabled(boolean enabled) {
        c.h.a.b.e.m.m.a.a(this.sharedPreferences, "MY_CLINIC_ENABLED_KEY", enabled);
    }
}
