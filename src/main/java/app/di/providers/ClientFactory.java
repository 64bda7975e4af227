/*
 * Supplies a ConnectionStateObserver to Dagger by feeding HearingAidPairStreams,
 * BleServiceRepository and SchedulersProvider values into
 * ProvidersModule.provideHearingAidConnectionModel. Its output type is what CapabilityFactory
 * takes through its first provider, so this factory can feed that one.
 */
package app.di.providers;

import app.hearingaid.control.ConnectionStateObserver;
import app.norvero.pair.HearingAidPairStreams;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements Factory {

    public final Provider<HearingAidPairStreams> bleSourceProvider;
    public final Provider<BleServiceRepository> bleRepositoryProvider;
    public final Provider<SchedulersProvider> preferencesProvider;

    public ClientFactory(Provider<HearingAidPairStreams> bleSource, Provider<BleServiceRepository> bleRepository, Provider<SchedulersProvider> preferences) {
        this.bleSourceProvider = bleSource;
        this.bleRepositoryProvider = bleRepository;
        this.preferencesProvider = preferences;
    }

    @Override
    public Object get() {
        // Java evaluates the three provider calls left to right before the module method runs, and
        // no value is kept between calls.
        ConnectionStateObserver connectionStateObserver = ProvidersModule.provideHearingAidConnectionModel(this.bleSourceProvider.get(), this.bleRepositoryProvider.get(), this.preferencesProvider.get());
        c.h.a.b.e.m.m.a.a(connectionStateObserver, "Cannot return null from a non-@Nullable @Provides method");
        return connectionStateObserver;
    }
}
