/*
 * Wraps the Context taken from its provider in a new AppContextHolder on every get() call, after
 * passing that context to g.d under the name context; no holder is shared between calls.
 */
package app.datalocation.factory2;

import android.content.Context;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

import selectcountry.datalocation.AppContextHolder;

public final class FallbackProviderFactory implements Factory {
  public final Provider<Context> contextProvider;

  public FallbackProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    g.d(context, "context");
    AppContextHolder fallbackProvider = new AppContextHolder(context);
    c.h.a.b.e.m.m.a.a(fallbackProvider, "Cannot return null from a non-@Nullable @Provides method");
    return fallbackProvider;
  }
}
