/*
 * Produces an IntentProvider from the Context through ConsentProvides.provideContextRepository;
 * the Context is fetched and the method called again on every get().
 */
package app.di.component;

import android.content.Context;
import app.consent2.IntentProvider;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class PlatformInfoFactory implements Factory<IntentProvider> {
  public final Provider<Context> contextProvider;

  public PlatformInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentProvider get() {
    // Only the Context provider is stored, so no IntentProvider is kept here between calls.
    IntentProvider instance = ConsentProvides.provideContextRepository(contextProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
