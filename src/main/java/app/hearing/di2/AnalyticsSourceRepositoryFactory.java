/*
 * Dagger factory that yields the ConsentTrackerRepository that most factories in this package take
 * as their first provider. Its get() resolves the event bridge, consent changes, BLE repository
 * and program state. It then delegates to HearingModule.provideAnalyticsSourceRepository, which
 * also inserts the analytics battery level filter.
 */
package app.hearing.di2;

import app.consent.ConsentStateChangesProvider;
import app.hearing.repository.ConsentTrackerRepository;
import app.hearingaid.events.HearingAidEventBridge;
import app.state.api.ProgramState;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsSourceRepositoryFactory implements Factory {
    public AnalyticsSourceRepositoryFactory(Provider<HearingAidEventBridge> hearingAidManagerRouterProvider,
        Provider<ConsentStateChangesProvider> consentStateChangesProvider,
        Provider<BleServiceRepository> bleServiceRepositoryProvider,
        Provider<ProgramState> alviRoSettingsStateProvider) {
        this.hearingAidManagerRouterProvider = hearingAidManagerRouterProvider;
        this.consentStateChangesProvider = consentStateChangesProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.alviRoSettingsStateProvider = alviRoSettingsStateProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved as bridge, consent changes, BLE, then program state. The
        // module method builds a new repository on each call, so whether consumers share one
        // repository depends on how this factory is bound.
        ConsentTrackerRepository repository =
            HearingModule.provideAnalyticsSourceRepository(hearingAidManagerRouterProvider.get(),
                consentStateChangesProvider.get(), bleServiceRepositoryProvider.get(),
                alviRoSettingsStateProvider.get());
        // The result is handed to the same null-message call as in the other factories and
        // returned as Object.
        c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public final Provider<HearingAidEventBridge> hearingAidManagerRouterProvider;

    public final Provider<ConsentStateChangesProvider> consentStateChangesProvider;

    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;

    public final Provider<ProgramState> alviRoSettingsStateProvider;
}
