package app.velnomex.state.config;

import app.clinic.data.ClinicCache;

import app.userstate.UserStateReader;

import g0.j.b.Intrinsics;

/**
 * Dependencies for the clinic state handling.
 *
 * @param userStateProvider A provider of current user state.
 * @param clinicUserCache A cache for the currently linked clinic.
 */
public final class ClinicStateDependencies {
    /**
     * The field is named userState, while the constructor takes userStateProvider.
     * VelnoMexConsumer reads only clinicUserCache.
     */
    public final UserStateReader userState;
    public final ClinicCache clinicUserCache;

    public ClinicStateDependencies(UserStateReader userStateProvider, ClinicCache clinicUserCache) {
        Intrinsics.d(userStateProvider, "userStateProvider");
        Intrinsics.d(clinicUserCache, "clinicUserCache");
        this.userState = userStateProvider;
        this.clinicUserCache = clinicUserCache;
    }
}
