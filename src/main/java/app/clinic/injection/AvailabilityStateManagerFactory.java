/*
 * Dagger factory that routes four providers into ClinicModule.provideAvailabilityStateManager,
 * whose VelnoMexDependencies bundles the availability changer, the availability provider, the user
 * state reader and the configuration model.
 */
package app.clinic.injection;

import app.velnomex.state.ClinicAvailabilityChanger;
import app.velnomex.state.ClinicAvailabilityProvider;
import app.velnomex.state.config.VelnoMexConfigurationModel;
import app.velnomex.state.config.VelnoMexDependencies;
import app.userstate.UserStateReader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles VelnoMexDependencies from a changer, a provider, the user state reader and the
 * configuration model. All four are pulled from their providers again on every get().
 */
public final class AvailabilityStateManagerFactory implements Factory {
    public final Provider<ClinicAvailabilityChanger> availabilityStateChangerProvider;
    public final Provider<ClinicAvailabilityProvider> availabilityStateProviderProvider;
    public final Provider<VelnoMexConfigurationModel> configurationModelProvider;
    public final Provider<UserStateReader> userStateProvider;

    /**
     * Parameters come in the order changer, provider, user state, configuration, which differs
     * from the field declarations; since the four types differ, a misordered call fails to compile
     * rather than miswiring.
     */
    public AvailabilityStateManagerFactory(Provider<ClinicAvailabilityChanger> availabilityStateChangerProvider, Provider<ClinicAvailabilityProvider> availabilityStateProviderProvider, Provider<UserStateReader> userStateProvider, Provider<VelnoMexConfigurationModel> configurationModelProvider) {
        this.availabilityStateChangerProvider = availabilityStateChangerProvider;
        this.availabilityStateProviderProvider = availabilityStateProviderProvider;
        this.userStateProvider = userStateProvider;
        this.configurationModelProvider = configurationModelProvider;
    }

    @Override
    public Object get() {
        // Arguments follow ClinicModule's parameter order. ClinicModule constructs a new
        // VelnoMexDependencies each time, so two get() calls never return the same object, even if
        // every provider returns shared instances.
        VelnoMexDependencies provideAvailabilityStateManager = ClinicModule.provideAvailabilityStateManager(this.availabilityStateChangerProvider.get(), this.availabilityStateProviderProvider.get(), this.userStateProvider.get(), this.configurationModelProvider.get());
        c.h.a.b.e.m.m.a.a(provideAvailabilityStateManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideAvailabilityStateManager;
    }
}
