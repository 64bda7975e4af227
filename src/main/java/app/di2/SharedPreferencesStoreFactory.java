/*
 * Turns the injected SharedPreferences into CachePreferences via
 * CcsProvidersModule.provideCcsDataRepository; RemoteControlCapabilityRepositoryFactory consumes
 * that type.
 */
package app.di2;

import android.content.SharedPreferences;
import c.a.cache.CachePreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesStoreFactory implements Factory {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    // Despite the module method's name, the result is typed CachePreferences, not a repository,
    // and SharedPreferences is resolved on each call.
    CachePreferences preferences = CcsProvidersModule.provideCcsDataRepository(sharedPreferencesProvider.get());
    c.h.a.b.e.m.m.a.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
