/*
 * Wraps whatever SharedPreferences its provider returns in a new DataLoggingConsentStorage on each
 * get().
 */
package app.consent.di2;

import android.content.SharedPreferences;

import app.consent.DataLoggingConsentStorage;

import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

public final class ConsentStorageFactory implements b {
  public final a<SharedPreferences> sharedPreferencesProvider;

  public ConsentStorageFactory(a<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    // Storage only holds the preferences, so every storage built on the same instance reads and
    // writes the same consent keys.
    DataLoggingConsentStorage storage = DataLoggingConsentModule.provideConsentStorage(sharedPreferencesProvider.get());
    CommonHelpers.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
