/*
 * Stores one clinic as JSON in shared preferences under CACHED_CLINIC_KEY and reads it back as a
 * LinkedClinic. CacheClinicUserConsumer writes the key, getLinkedClinic reads it, and
 * ClearClinicCacheAction and ClinicConsumer clear it.
 */
package app.clinic.data;

import android.content.SharedPreferences;

import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;

import com.google.gson.internal.Primitives;

import com.google.gson.Gson;
import com.ixtatix.myclinicstate.domain.ClinicEntity;

import g0.j.b.Intrinsics;

import java.lang.reflect.Type;

public final class ClinicCache {

    public final Gson gson;
    public final SharedPreferences sharedPreferences;

    public ClinicCache(Gson gson, SharedPreferences sharedPreferences) {
        Intrinsics.d(gson, "gson");
        Intrinsics.d(sharedPreferences, "sharedPreferences");
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns null when the key is absent or Gson yields null; getLinkedClinic wraps this in
     * Maybe.fromCallable, where null means empty and so starts a network fetch.
     */
    public final ClinicState getCachedClinic() {
        LinkedClinic linkedClinic;
        String string = this.sharedPreferences.getString("CACHED_CLINIC_KEY", null);
        if (string != null) {
            Gson gson = this.gson;
            // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked cast to
            // ClinicEntity.
            ClinicEntity clinicEntity = (ClinicEntity) Primitives.wrap(ClinicEntity.class).cast(gson.fromJson(string, (Type) ClinicEntity.class));
            if (clinicEntity != null) {
                linkedClinic = new LinkedClinic(clinicEntity);
                return linkedClinic;
            }
        }
        linkedClinic = null;
        return linkedClinic;
    }

    public final void clearCachedClinic() {
        c.h.a.b.e.m.m.a.a(this.sharedPreferences, "CACHED_CLINIC_KEY");
    }
}
