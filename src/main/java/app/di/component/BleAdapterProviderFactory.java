/*
 * Produces an ApplicationModeController on each get() by reading the event bridge and BLE
 * repository providers, in that order, and passing both to ConsentProvides.provideRouterBleModel.
 * The result goes through the null check with the standard @Provides message. No instance is kept,
 * so reuse depends on how the providers and callers are scoped.
 */
package app.di.component;

import app.hearingaid.events.HearingAidEventBridge;
import app.hearingaid.control.ApplicationModeController;
import app.util.helpers.CommonHelpers;
import com.ixtatix.ble.BleServiceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BleAdapterProviderFactory implements Factory {
    public final Provider<HearingAidEventBridge> serviceProvider;
    public final Provider<BleServiceRepository> bleServiceProvider;

    public BleAdapterProviderFactory(Provider<HearingAidEventBridge> serviceProvider, Provider<BleServiceRepository> bleServiceProvider) {
        this.serviceProvider = serviceProvider;
        this.bleServiceProvider = bleServiceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ApplicationModeController appModeController = ConsentProvides.provideRouterBleModel(this.serviceProvider.get(), this.bleServiceProvider.get());
        CommonHelpers.checkNotNullMessage(appModeController, "Cannot return null from a non-@Nullable @Provides method");
        return appModeController;
    }
}
