package app.splash.di;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import app.di.RemoteControlRepositories;
import app.scheduling.SchedulersProvider;

/**
 * Factory for RemoteControlRepositories, reached through provideSplashModel. Each get() asks all
 * three providers again, in field order. It returns a new object whose repositories are whatever
 * those providers hand back on that call.
 */
public final class SplashModelFactory implements d0.b.b {
    public final f0.a.a<BleServiceRepository> bleServiceRepositoryProvider;
    public final f0.a.a<RemoteControlCapabilityRepository> remoteControlCapabilityRepositoryProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public SplashModelFactory(f0.a.a<BleServiceRepository> bleServiceRepositoryProvider, f0.a.a<RemoteControlCapabilityRepository> remoteControlCapabilityRepositoryProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.remoteControlCapabilityRepositoryProvider = remoteControlCapabilityRepositoryProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // f0.a.a
    public Object get() {
        RemoteControlRepositories provideSplashModel = SplashModule.provideSplashModel(this.bleServiceRepositoryProvider.get(), this.remoteControlCapabilityRepositoryProvider.get(), this.schedulersProviderProvider.get());
        c.h.a.b.e.m.m.a.a(provideSplashModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideSplashModel;
    }
}
