/*
 * Builds a LorranorPairingDependencies by handing a BleServiceRepository, SettingsPreferences and
 * AppModeProvider to ConsentProvides.provideLorranorAvailabilityModel, then returns it after the
 * null check with the standard @Provides message. SettingsPreferences is the type
 * StorageProviderFactory produces and AppModeProvider the type FeatureProviderFactory produces, so
 * those factories can back this one.
 */
package app.di.component;

import com.ixtatix.ble.BleServiceRepository;
import app.rx.mapping.SettingsPreferences;
import app.mode.AppModeProvider;
import app.lorranor.overview.LorranorPairingDependencies;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for LorranorPairingDependencies. Each get() reads the BLE, storage and mode providers in
 * module parameter order.
 */
public final class ConnectionProviderFactory implements Factory {
    public final Provider<BleServiceRepository> bleServiceProvider;
    public final Provider<SettingsPreferences> storageProvider;
    public final Provider<AppModeProvider> featureProvider;

    public ConnectionProviderFactory(Provider<BleServiceRepository> bleServiceProvider, Provider<SettingsPreferences> storageProvider, Provider<AppModeProvider> featureProvider) {
        this.bleServiceProvider = bleServiceProvider;
        this.storageProvider = storageProvider;
        this.featureProvider = featureProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // RepositoryProviderFactory takes LorranorPairingDependencies as its storeProvider input,
        // so this factory can supply it.
        LorranorPairingDependencies lorranorPairingDependencies = ConsentProvides.provideLorranorAvailabilityModel(this.bleServiceProvider.get(), this.storageProvider.get(), this.featureProvider.get());
        CommonHelpers.checkNotNullMessage(lorranorPairingDependencies, "Cannot return null from a non-@Nullable @Provides method");
        return lorranorPairingDependencies;
    }
}
