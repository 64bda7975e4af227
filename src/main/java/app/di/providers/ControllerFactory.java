/*
 * Yields the HearingAidPairStreams that ClientFactory consumes, built by
 * ProvidersModule.provideHearingAidDetailsModel from a HearingAidServiceSource, a
 * BleServiceRepository, a NorveRoDataRepository and a SchedulersProvider. Every get() takes one
 * value from each of the four providers, so any scoping lives in those providers or the module,
 * not here.
 */
package app.di.providers;

import app.hearing.control.HearingAidServiceSource;
import app.norvero.data.NorveRoDataRepository;
import app.norvero.pair.HearingAidPairStreams;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory {
    public final Provider<HearingAidServiceSource> contextProvider;
    public final Provider<BleServiceRepository> bleRepositoryProvider;
    public final Provider<NorveRoDataRepository> encoderProvider;
    public final Provider<SchedulersProvider> eventsProvider;

    public ControllerFactory(Provider<HearingAidServiceSource> context, Provider<BleServiceRepository> bleRepository, Provider<NorveRoDataRepository> encoder, Provider<SchedulersProvider> events) {
        this.contextProvider = context;
        this.bleRepositoryProvider = bleRepository;
        this.encoderProvider = encoder;
        this.eventsProvider = events;
    }

    @Override
    public Object get() {
        // The four argument types all differ, so putting the providers in the wrong order would
        // fail to compile rather than pass a wrong dependency.
        HearingAidPairStreams hearingAidPairStreams = ProvidersModule.provideHearingAidDetailsModel(this.contextProvider.get(), this.bleRepositoryProvider.get(), this.encoderProvider.get(), this.eventsProvider.get());
        c.h.a.b.e.m.m.a.a(hearingAidPairStreams, "Cannot return null from a non-@Nullable @Provides method");
        return hearingAidPairStreams;
    }
}
