/*
 * Wires an OkHttpClient and a Gson into AlviRoModule.createAggregationApi, fetching both from
 * their providers again on each get(), so whether they are shared is decided by those providers.
 */
package app.di.component;

import app.util.helpers.CommonHelpers;
import com.google.gson.Gson;
import dagger.internal.Factory;
import io.swagger.client.api.AggregationApi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Creates an AggregationApi through AlviRoModule.createAggregationApi from an OkHttpClient
 * and a Gson, once per get() call.
 */
public final  class AggregationApiFactory implements Factory<AggregationApi> {
  /**
   * Despite its name, this supplies the OkHttpClient, which is passed as the first argument.
   */
  public final Provider<OkHttpClient> retrofitProvider;

  public final Provider<Gson> gsonProvider;

  public AggregationApiFactory(Provider<OkHttpClient> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AggregationApi get() {
    // Arguments are evaluated left to right, so the client is fetched before the Gson.
    AggregationApi instance = AlviRoModule.createAggregationApi(retrofitProvider.get(), gsonProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
