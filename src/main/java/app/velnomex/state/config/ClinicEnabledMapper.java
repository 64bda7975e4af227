/*
 * For each signed-in user state, supplies a Maybe holding the first value of the provider's
 * enabled stream.
 */
package app.velnomex.state.config;

import app.userstate.SignedIn;

import g0.j.b.Intrinsics;

/**
 * Maps a signed-in user state to the VelnoMex enabled state.
 */
public final class ClinicEnabledMapper<T, R> implements e0.b.a0.Function {
    
    public final VelnoMexDependencies dependencies;

    @Override
    public Object apply(Object value) {
        Intrinsics.d((SignedIn) value, "it");
        // onErrorComplete makes the Maybe complete empty instead of signalling an error from the
        // enabled stream.
        return this.dependencies.availabilityProvider.observeEnabled().firstElement().onErrorComplete();
    }

    public ClinicEnabledMapper(VelnoMexDependencies dependencies) {
        this.dependencies = dependencies;
    }

}
