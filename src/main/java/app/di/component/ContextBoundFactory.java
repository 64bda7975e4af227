/*
 * Supplies IftttPreferences on each get. It reads a Context from its provider, builds the
 * preferences through ConsentProvides, passes them with a message to c.h.a.b.e.m.m.a.a and returns
 * them.
 */
package app.di.component;

import android.content.Context;

import app.preferences.IftttPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory {
  public final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    IftttPreferences preferences = ConsentProvides.provideIftttPreferences(contextProvider.get());
    c.h.a.b.e.m.m.a.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
