/*
 * A Dagger factory builds a FitnessDataFetchingModel on each call to get. That call pulls the
 * current value from each of its four providers and passes them to
 * FitnessModule.provideFitnessDataFetchingModel. The class keeps no instance of its own, so any
 * reuse of the model depends on how the providers and the module method behave. A null result is
 * rejected with the standard provider message.
 */
package app.fitness.di2;

import app.hearing.connection2.RemoteControlRepository;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.alviro.domain.models.FitnessDataFetchingModel;

import dagger.internal.Factory;

import alviro.usecase.FitnessRepositories;

import javax.inject.Provider;

public final class FitnessDataFetchingModelFactory implements Factory {
    public final Provider<BleServiceRepository> bleServiceRepositoryProvider;
    public final Provider<FitnessRepositories> firstUseModelProvider;
    public final Provider<RemoteControlRepository> repositoryProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public FitnessDataFetchingModelFactory(Provider<RemoteControlRepository> repositoryProvider, Provider<BleServiceRepository> bleServiceRepositoryProvider, Provider<FitnessRepositories> firstUseModelProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.firstUseModelProvider = firstUseModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The arguments follow the module method's parameter order: remote control repository, BLE
        // repository, FitnessRepositories, then schedulers. The field named firstUseModelProvider
        // supplies the FitnessRepositories.
        FitnessDataFetchingModel model = FitnessModule.provideFitnessDataFetchingModel(((RemoteControlRepository)this.repositoryProvider.get()), ((BleServiceRepository)this.bleServiceRepositoryProvider.get()), ((FitnessRepositories)this.firstUseModelProvider.get()), ((SchedulersProvider)this.schedulersProvider.get()));
        // Enforces the non-null contract of the provider method before the value enters the graph.
        CommonHelpers.checkNotNullMessage(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
