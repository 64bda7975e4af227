/*
 * Dagger factory that returns the ClinicAvailabilityToggle from its provider as it is, behaving
 * the same as ClinicSwitchBindingFactory.
 */
package app.clinic.injection;

import app.velnomex.state.ClinicAvailabilityToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import g0.j.b.Intrinsics;

public final class ClinicSwitchProviderFactory implements Factory {
    public final Provider<ClinicAvailabilityToggle> clinicSwitchProvider;

    public ClinicSwitchProviderFactory(Provider<ClinicAvailabilityToggle> clinicSwitchProvider) {
        this.clinicSwitchProvider = clinicSwitchProvider;
    }

    @Override
    public Object get() {
        // No new toggle is made; repeated get() calls share an instance exactly when the provider
        // returns one.
        ClinicAvailabilityToggle clinicAvailabilityToggle = this.clinicSwitchProvider.get();
        Intrinsics.d(clinicAvailabilityToggle, "switch");
        c.h.a.b.e.m.m.a.a(clinicAvailabilityToggle, "Cannot return null from a non-@Nullable @Provides method");
        return clinicAvailabilityToggle;
    }
}
