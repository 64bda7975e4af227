/*
 * Stateless source of the OkHttpClient: get() calls AppProvidersModule.provideOkHttpClient every
 * time, and the single INSTANCE is enough because the class has no fields.
 */
package app.di.component;

import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final  class HttpClientFactory implements Factory<OkHttpClient> {
  public static final HttpClientFactory INSTANCE = new HttpClientFactory();

  @Override
  public OkHttpClient get() {
    OkHttpClient instance = AppProvidersModule.provideOkHttpClient();
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
