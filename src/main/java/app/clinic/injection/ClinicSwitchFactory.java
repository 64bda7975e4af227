/*
 * Dagger factory that turns a VelnoMexComponents, the kind SwitchRepositoryFactory builds from the
 * clinic repository and the local availability store, into a ClinicAvailabilityToggle.
 * ClinicSwitchBindingFactory and ClinicSwitchProviderFactory pass toggles of this type on
 * unchanged.
 */
package app.clinic.injection;

import app.clinic.data.VelnoMexComponents;
import app.velnomex.state.ClinicAvailabilityToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import g0.j.b.Intrinsics;

/**
 * Each get() wraps whatever VelnoMexComponents the provider yields in a new
 * ClinicAvailabilityToggle, so there is one toggle per call.
 */
public final class ClinicSwitchFactory implements Factory {
    public final Provider<VelnoMexComponents> switchRepositoryProvider;

    public ClinicSwitchFactory(Provider<VelnoMexComponents> switchRepositoryProvider) {
        this.switchRepositoryProvider = switchRepositoryProvider;
    }

    @Override
    public Object get() {
        VelnoMexComponents velnoMexComponents = this.switchRepositoryProvider.get();
        Intrinsics.d(velnoMexComponents, "switchRepository");
        // The toggle is built here rather than in ClinicModule, so changes to how it is
        // constructed belong in this method.
        ClinicAvailabilityToggle clinicAvailabilityToggle = new ClinicAvailabilityToggle(velnoMexComponents);
        c.h.a.b.e.m.m.a.a(clinicAvailabilityToggle, "Cannot return null from a non-@Nullable @Provides method");
        return clinicAvailabilityToggle;
    }
}
