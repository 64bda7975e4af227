/*
 * Supplies an IftttTriggerRepository on each get() by reading an IftttTriggerApi from its provider
 * and passing it to AppProvidersModule.provideIftttTriggerRepository. A new repository is built on
 * every call.
 */
package app.di.component;

import app.ifttt3.IftttTriggerApi;
import app.ifttt3.IftttTriggerRepository;

public final class SessionFactory4 implements d0.b.b {
  public final f0.a.a<IftttTriggerApi> sourceProvider;

  public SessionFactory4(f0.a.a<IftttTriggerApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    IftttTriggerRepository provider = AppProvidersModule.provideIftttTriggerRepository(sourceProvider.get());
    c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
