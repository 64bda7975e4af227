/*
 * Stateless factory for the demo AggregationApi: get() takes no inputs and calls
 * AlviRoModule.createDemoAggregationApi each time, so one shared INSTANCE is enough for every
 * caller.
 */
package app.di.component;

import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import io.swagger.client.api.AggregationApi;

public final  class AggregationApiModuleFactory implements Factory<AggregationApi> {
  public static final AggregationApiModuleFactory INSTANCE = new AggregationApiModuleFactory();

  @Override
  public AggregationApi get() {
    AggregationApi instance = AlviRoModule.createDemoAggregationApi();
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
