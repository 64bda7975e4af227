/*
 * A Dagger factory builds the FitnessRepositories object on each get. It reads a connection state
 * source, a BLE repository and an analytics logger from its providers and hands them to
 * FitnessModule.provideFitnessFirstUseModel. A null result is rejected before it is returned.
 */
package app.fitness.di2;

import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.hearing.connection2.ConnectionStateSource;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import alviro.usecase.FitnessRepositories;

import javax.inject.Provider;

public final class FitnessFirstUseModelFactory implements Factory {
    public final Provider<ConnectionStateSource> analyticsSourceRepositoryProvider;
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    public final Provider<GodzillaAnalyticsLogger> userEventLoggerProvider;

    public FitnessFirstUseModelFactory(Provider<ConnectionStateSource> analyticsSourceRepositoryProvider, Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<GodzillaAnalyticsLogger> userEventLoggerProvider) {
        this.analyticsSourceRepositoryProvider = analyticsSourceRepositoryProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
    }

    @Override
    public Object get() {
        // The provider named analyticsSourceRepositoryProvider supplies the ConnectionStateSource,
        // which goes in as the first argument.
        FitnessRepositories firstUseModel = FitnessModule.provideFitnessFirstUseModel(((ConnectionStateSource)this.analyticsSourceRepositoryProvider.get()), ((BleServiceRepository)this.bleServiceRepositoryProvider.get()), ((GodzillaAnalyticsLogger)this.userEventLoggerProvider.get()));
        CommonHelpers.checkNotNullMessage(firstUseModel, "Cannot return null from a non-@Nullable @Provides method");
        return firstUseModel;
    }
}
