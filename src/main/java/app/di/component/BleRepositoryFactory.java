/*
 * Assembles a BleServiceRepository from four providers whose names differ from the types they
 * hold. sessionProvider gives a HearingAidEventBridge, loggerProvider a HearingAidServiceSource,
 * settingsProvider a Placeholder and contextProvider a SchedulersProvider. get() resolves all four
 * in that order and passes them to ConsentProvides.provideBleServiceRepository.
 */
package app.di.component;

import app.hearing.control.Placeholder;
import app.hearing.control.HearingAidServiceSource;
import app.hearingaid.events.HearingAidEventBridge;
import app.scheduling.SchedulersProvider;
import com.ixtatix.ble.BleServiceRepository;

/**
 * Dagger Factory generated for the BLE repository
 */
public final class BleRepositoryFactory implements d0.b.b {

    // Dependencies
    public final f0.a.a<HearingAidEventBridge> sessionProvider;
    public final f0.a.a<HearingAidServiceSource> loggerProvider;
    public final f0.a.a<Placeholder> settingsProvider;
    public final f0.a.a<SchedulersProvider> contextProvider;

    // Constructor
    public BleRepositoryFactory(
            f0.a.a<HearingAidEventBridge> sessionProvider,
            f0.a.a<HearingAidServiceSource> loggerProvider,
            f0.a.a<Placeholder> settingsProvider,
            f0.a.a<SchedulersProvider> contextProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The argument order is event bridge, service source, Placeholder, then schedulers, and
        // each get() resolves them anew without keeping a result.
        BleServiceRepository result = ConsentProvides.provideBleServiceRepository(
                sessionProvider.get(),
                loggerProvider.get(),
                settingsProvider.get(),
                contextProvider.get()
        );
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
