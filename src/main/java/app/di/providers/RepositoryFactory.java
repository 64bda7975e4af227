/*
 * Provides BondingDependencies to Dagger on each get() by passing one BleServiceRepository and one
 * SchedulersProvider to ProvidersModule.provideRemoteControlModel. It returns that result after
 * handing it to a.a with the non-null message.
 */
package app.di.providers;

import app.hearing.bonding.BondingDependencies;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<BleServiceRepository> bleRepositoryProvider;
    public final Provider<SchedulersProvider> settingsProvider;

    public RepositoryFactory(Provider<BleServiceRepository> bleRepository, Provider<SchedulersProvider> settings) {
        this.bleRepositoryProvider = bleRepository;
        this.settingsProvider = settings;
    }

    @Override
    public Object get() {
        // Both providers are read again on each call, and this class holds no result between
        // calls.
        BondingDependencies bondingDependencies = ProvidersModule.provideRemoteControlModel(this.bleRepositoryProvider.get(), this.settingsProvider.get());
        c.h.a.b.e.m.m.a.a(bondingDependencies, "Cannot return null from a non-@Nullable @Provides method");
        return bondingDependencies;
    }
}
