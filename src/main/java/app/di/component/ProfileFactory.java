/*
 * Builds the HealthCheckApi by handing an OkHttpClient to NetworkModuleKt.createHealthCheckApi on
 * each get().
 */
package app.di.component;

import app.network.state.HealthCheckApi;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final  class ProfileFactory implements Factory<HealthCheckApi> {
  /**
   * Supplies the OkHttpClient, the only input, whatever its name suggests.
   */
  public final Provider<OkHttpClient> objectMapperProvider;

  public ProfileFactory(Provider<OkHttpClient> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public HealthCheckApi get() {
    // The client is fetched per call, so the API gets whichever client its provider returns at
    // that moment.
    HealthCheckApi instance = NetworkModuleKt.createHealthCheckApi(objectMapperProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
