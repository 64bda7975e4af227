/*
 * Opens the consent SharedPreferences through DataLoggingConsentModule.provideSharedPreferences on
 * each get(), using the Context its provider returns.
 */
package app.consent.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

public final class PreferencesFactory implements b {
  public final a<Context> contextProvider;

  public PreferencesFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The same file name is used every time, so repeated get() calls share one preferences state.
    SharedPreferences preferences = DataLoggingConsentModule.provideSharedPreferences(contextProvider.get());
    CommonHelpers.checkNotNull((Object) preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
