/*
 * Supplies an AppContextHolder on each get. It reads a Context from its provider and passes it to
 * ConsentProvides.provideAppContextWrapper. It then hands the result and a message to
 * c.h.a.b.e.m.m.a.a before returning it.
 */
package app.di.component;

import android.content.Context;

import app.welrafen.details.AppContextHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetStoreFactory implements Factory {
  public final Provider<Context> contextProvider;

  public AssetStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppContextHolder wrapper = ConsentProvides.provideAppContextWrapper(contextProvider.get());
    c.h.a.b.e.m.m.a.a(wrapper, "Cannot return null from a non-@Nullable @Provides method");
    return wrapper;
  }
}
