/*
 * Passes an AuthInterceptor through: get() takes it from the wrapped provider, calls
 * ConsentProvides.provideAuthInterceptorTertiary with it, then returns the same object.
 */
package app.di.component;

import app.auth.AuthInterceptor;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class DeviceContextFactory implements Factory<AuthInterceptor> {
  public final Provider<AuthInterceptor> serviceProvider;

  public DeviceContextFactory(Provider<AuthInterceptor> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthInterceptor get() {
    AuthInterceptor instance = serviceProvider.get();
    // The value returned below is always the provider's instance, whatever this call does.
    ConsentProvides.provideAuthInterceptorTertiary(instance);
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
