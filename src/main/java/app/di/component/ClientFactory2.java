/*
 * Supplies the result of AppModule.provideConsentRepository on each get(), built from the Context
 * read from its one provider. Nothing is cached between calls.
 */
package app.di.component;

import android.content.Context;

public final class ClientFactory2 implements d0.b.b {
  public final f0.a.a<Context> contextProvider;

  public ClientFactory2(f0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    c.f.a.c.u repository = AppModule.provideConsentRepository(contextProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
