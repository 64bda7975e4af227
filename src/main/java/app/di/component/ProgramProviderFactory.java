/*
 * Produces a LorranorController from the hearing-aid event bridge, the hearing-aid service source
 * and the BLE repository. It passes them to DatabaseModule.provideHearingAidController and returns
 * the result after the null check with the standard @Provides message.
 */
package app.di.component;

import app.hearingaid.events.HearingAidEventBridge;
import app.hearing.control.HearingAidServiceSource;
import app.lorranor.LorranorController;
import app.util.helpers.CommonHelpers;
import com.ixtatix.ble.BleServiceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for LorranorController. Each get() calls DatabaseModule.provideHearingAidController
 * again; nothing is cached here.
 */
public final class ProgramProviderFactory implements Factory {
    public final Provider<BleServiceRepository> bleServiceProvider;
    public final Provider<HearingAidEventBridge> serviceProvider;
    public final Provider<HearingAidServiceSource> preferencesProvider;

    /**
     * Constructor parameter order (event bridge, service source, BLE) differs from field
     * declaration order. get() passes the arguments in constructor order, which is the module
     * method's parameter order.
     */
    public ProgramProviderFactory(Provider<HearingAidEventBridge> serviceProvider, Provider<HearingAidServiceSource> preferencesProvider, Provider<BleServiceRepository> bleServiceProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.bleServiceProvider = bleServiceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        LorranorController norveRoController = DatabaseModule.provideHearingAidController(this.serviceProvider.get(), this.preferencesProvider.get(), this.bleServiceProvider.get());
        CommonHelpers.checkNotNullMessage(norveRoController, "Cannot return null from a non-@Nullable @Provides method");
        return norveRoController;
    }
}
