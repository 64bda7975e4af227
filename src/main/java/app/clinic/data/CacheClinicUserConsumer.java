/*
 * Side effect on a fetched clinic state that stores a linked clinic as JSON in the repository's
 * clinic cache, under the key that ClinicCache.getCachedClinic reads back.
 */
package app.clinic.data;

import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class CacheClinicUserConsumer<T> implements Consumer {

    public final VelnoMexRepository repository;

    public CacheClinicUserConsumer(VelnoMexRepository velnoMexRepository) {
        this.repository = velnoMexRepository;
    }

    @Override
    public void accept(Object obj) {
        ClinicState clinicState = (ClinicState) obj;
        ClinicCache clinicCache = this.repository.clinicUserCache;
        Intrinsics.a(clinicState, "it");
        Intrinsics.d(clinicState, "clinicUser");
        // Any state other than LinkedClinic becomes null here, so nothing is written and an
        // earlier cached clinic stays in place.
        LinkedClinic linkedClinic = (LinkedClinic) (!(clinicState instanceof LinkedClinic) ? null : clinicState);
        if (linkedClinic != null) {
            String json = clinicCache.gson.toJson(linkedClinic.clinic);
            if (json != null) {
                c.h.a.b.e.m.m.a.b(clinicCache.sharedPreferences, "CACHED_CLINIC_KEY", json);
            }
        }
    }
}
