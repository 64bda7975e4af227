/*
 * Gathers a BaseUrlInterceptor, a FitnessConfigSource, an AppModeProvider, two AggregationApi
 * sources and a UsageCacheState, then lets AlviRoModule.createFitnessRepository build the
 * RemoteControlRepository from them. Two parameters share the AggregationApi type, so only their
 * position tells them apart.
 */
package app.di.component;

import app.fitness.FitnessConfigSource;
import app.hearing.connection2.RemoteControlRepository;
import app.mode.AppModeProvider;
import app.network.BaseUrlInterceptor;
import app.usage.cache.UsageCacheState;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import io.swagger.client.api.AggregationApi;
import javax.inject.Provider;

/**
 * Supplies a RemoteControlRepository through AlviRoModule.createFitnessRepository from six
 * dependencies, calling it on every get().
 */
public final  class RemoteControlServiceFactory implements Factory<RemoteControlRepository> {
  /**
   * Supplies the BaseUrlInterceptor, passed first, despite its name.
   */
  public final Provider<BaseUrlInterceptor> serviceProvider;

  /**
   * Supplies the FitnessConfigSource, passed second.
   */
  public final Provider<FitnessConfigSource> apiProvider;

  /**
   * Supplies the AppModeProvider, passed third.
   */
  public final Provider<AppModeProvider> eventProvider;

  public final Provider<AggregationApi> aggregationApiProvider;

  /**
   * Passed fifth, right after aggregationApiProvider; swapping the two would still compile because
   * both have the same type.
   */
  public final Provider<AggregationApi> secondAggregationApiProvider;

  /**
   * Supplies the UsageCacheState, passed last.
   */
  public final Provider<UsageCacheState> capabilityProvider;

  public RemoteControlServiceFactory(Provider<BaseUrlInterceptor> serviceProvider,
      Provider<FitnessConfigSource> apiProvider, Provider<AppModeProvider> eventProvider,
      Provider<AggregationApi> aggregationApiProvider,
      Provider<AggregationApi> secondAggregationApiProvider,
      Provider<UsageCacheState> capabilityProvider) {
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
    this.eventProvider = eventProvider;
    this.aggregationApiProvider = aggregationApiProvider;
    this.secondAggregationApiProvider = secondAggregationApiProvider;
    this.capabilityProvider = capabilityProvider;
  }

  @Override
  public RemoteControlRepository get() {
    // All six providers are read left to right before the module method runs.
    RemoteControlRepository instance = AlviRoModule.createFitnessRepository(serviceProvider.get(), apiProvider.get(), eventProvider.get(), aggregationApiProvider.get(), secondAggregationApiProvider.get(), capabilityProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
