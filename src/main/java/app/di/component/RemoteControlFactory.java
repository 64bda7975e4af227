/*
 * Resolves RemoteControlPreferences, SharedPreferencesWrapper, FitnessConsentState and
 * SchedulersProvider, in that order, on each get(). It returns the module's result after passing
 * it to c.h.a.b.e.m.m.a.a. FitnessConsentState is the type that BleAccountFactory in this package
 * produces.
 */
package app.di.component;

import app.fitness.FitnessConsentState;
import app.hearing.connection2.RemoteControlPreferences;
import app.scheduling.SchedulersProvider;
import app.storage.SharedPreferencesWrapper;
import alviro.usecase.AlviRoSupport;

/**
 * Builds AlviRoSupport through AlviRoModule.createFitnessInteractor from four
 * providers.
 */
public final class RemoteControlFactory implements d0.b.b {

    // Dependency providers
    public final f0.a.a<RemoteControlPreferences> repositoryProvider;
    /**
     * capabilityProvider carries the SharedPreferencesWrapper and bleProvider the
     * FitnessConsentState; neither name matches its type.
     */
    public final f0.a.a<SharedPreferencesWrapper> capabilityProvider;
    public final f0.a.a<FitnessConsentState> bleProvider;
    public final f0.a.a<SchedulersProvider> settingsProvider;

    // Constructor
    public RemoteControlFactory(
            f0.a.a<RemoteControlPreferences> repositoryProvider,
            f0.a.a<SharedPreferencesWrapper> capabilityProvider,
            f0.a.a<FitnessConsentState> bleProvider,
            f0.a.a<SchedulersProvider> settingsProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.capabilityProvider = capabilityProvider;
        this.bleProvider = bleProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The four values are passed positionally in field order, so reordering fields or
        // constructor parameters must keep this list in step with createFitnessInteractor's
        // parameters.
        AlviRoSupport result = AlviRoModule.createFitnessInteractor(
                repositoryProvider.get(),
                capabilityProvider.get(),
                bleProvider.get(),
                settingsProvider.get()
        );

        c.h.a.b.e.m.m.a.a(
                result,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return result;
    }
}
