/*
 * Dagger factory that hands on the ClinicAvailabilityToggle from its provider as the same
 * reference, without wrapping; its body matches ClinicSwitchProviderFactory.
 */
package app.clinic.injection;

import app.velnomex.state.ClinicAvailabilityToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import g0.j.b.Intrinsics;

public final class ClinicSwitchBindingFactory implements Factory {
    public final Provider<ClinicAvailabilityToggle> clinicSwitchProvider;

    public ClinicSwitchBindingFactory(Provider<ClinicAvailabilityToggle> clinicSwitchProvider) {
        this.clinicSwitchProvider = clinicSwitchProvider;
    }

    @Override
    public Object get() {
        // Whatever instance the provider returns, shared or new, is what callers receive;
        // ClinicSwitchFactory is the factory in this package that creates toggles.
        ClinicAvailabilityToggle clinicAvailabilityToggle = this.clinicSwitchProvider.get();
        Intrinsics.d(clinicAvailabilityToggle, "switch");
        c.h.a.b.e.m.m.a.a(clinicAvailabilityToggle, "Cannot return null from a non-@Nullable @Provides method");
        return clinicAvailabilityToggle;
    }
}
