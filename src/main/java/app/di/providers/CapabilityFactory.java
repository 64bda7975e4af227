/*
 * Builds a ConnectionDependencies for Dagger from three injected providers. Each get() takes one
 * ConnectionStateObserver, one BleServiceRepository and one RemoteControlCapabilityRepository and
 * combines them through ProvidersModule.provideConnectedNorveRoConfigurationModel. It then hands
 * the result to a.a with the non-null message and returns it.
 */
package app.di.providers;

import app.hearingaid.control.ConnectionStateObserver;
import app.hearing.connection.ConnectionDependencies;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapabilityFactory implements Factory {

    public final Provider<ConnectionStateObserver> dataProvider;
    public final Provider<BleServiceRepository> bleRepositoryProvider;
    public final Provider<RemoteControlCapabilityRepository> remoteControlRepositoryProvider;

    public CapabilityFactory(Provider<ConnectionStateObserver> context, Provider<BleServiceRepository> bleRepository, Provider<RemoteControlCapabilityRepository> app) {
        this.dataProvider = context;
        this.bleRepositoryProvider = bleRepository;
        this.remoteControlRepositoryProvider = app;
    }

    @Override
    public Object get() {
        // The providers are asked again on every call and this class caches nothing, so whether
        // callers share one ConnectionDependencies depends on how the providers and the module are
        // scoped.
        ConnectionDependencies connectionDependencies = ProvidersModule.provideConnectedNorveRoConfigurationModel(this.dataProvider.get(), this.bleRepositoryProvider.get(), this.remoteControlRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(connectionDependencies, "Cannot return null from a non-@Nullable @Provides method");
        return connectionDependencies;
    }
}
