/*
 * Supplies an AshaAvailabilityRepository on each get() by reading the BLE repository and the
 * hearing-aid service source, in that order, and passing them to
 * ConsentProvides.provideServiceBinder. The result passes the null check with the standard
 * @Provides message before return. The same HearingAidServiceSource type also feeds
 * ProgramProviderFactory.
 */
package app.di.component;

import app.asha.availability.AshaAvailabilityRepository;
import app.hearing.control.HearingAidServiceSource;
import app.util.helpers.CommonHelpers;
import com.ixtatix.ble.BleServiceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory {
    public final Provider<BleServiceRepository> bleServiceProvider;
    public final Provider<HearingAidServiceSource> preferencesProvider;

    public ServiceProviderFactory(Provider<BleServiceRepository> bleServiceProvider, Provider<HearingAidServiceSource> preferencesProvider) {
        this.bleServiceProvider = bleServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AshaAvailabilityRepository serviceBinder = ConsentProvides.provideServiceBinder(this.bleServiceProvider.get(), this.preferencesProvider.get());
        CommonHelpers.checkNotNullMessage(serviceBinder, "Cannot return null from a non-@Nullable @Provides method");
        return serviceBinder;
    }
}
