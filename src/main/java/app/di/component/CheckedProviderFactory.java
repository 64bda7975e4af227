/*
 * Returns the AuthInterceptor from its provider unchanged. Get passes it to
 * ConsentProvides.provideTokenAuthInterceptor and uses no result from that call. It then hands the
 * interceptor with a message to c.h.a.b.e.m.m.a.a.
 */
package app.di.component;

import app.auth.AuthInterceptor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckedProviderFactory implements Factory {
  public final Provider<AuthInterceptor> provider;

  public CheckedProviderFactory(Provider<AuthInterceptor> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    AuthInterceptor applicationAuthInterceptor = provider.get();
    ConsentProvides.provideTokenAuthInterceptor(applicationAuthInterceptor);
    c.h.a.b.e.m.m.a.a(applicationAuthInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return applicationAuthInterceptor;
  }
}
