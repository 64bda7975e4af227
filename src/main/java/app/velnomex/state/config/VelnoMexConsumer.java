package app.velnomex.state.config;

import app.userstate.UserState;

/**
 * A consumer that clears the cache for the linked clinic.
 */
public final class VelnoMexConsumer<T> implements e0.b.a0.Consumer {

    public final ClinicStateDependencies dependencies;

    /**
     * Clears the cached clinic for every user state received, whatever its value.
     */
    @Override
    public void accept(Object value) {
        UserState it = (UserState) value;
        this.dependencies.clinicUserCache.clearCachedClinic();
    }

    public VelnoMexConsumer(ClinicStateDependencies dependencies) {
        this.dependencies = dependencies;
    }

}
