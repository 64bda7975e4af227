/*
 * On each get, wraps the Context from the provider into an intro-completion repository through the
 * module.
 */
package velnomex.loader.di;

import android.content.Context;

import app.consent3.IntroCompletionStateRepository;

public final class PreferencesStoreFactory implements d0.b.Factory {
   public final f0.a.Provider<Context> contextProvider;

   public PreferencesStoreFactory(f0.a.Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      // The provider is asked for the Context on every call. Repositories built from it read the
      // same named preferences file.
      IntroCompletionStateRepository introProvider = VelnoMexLoaderModule.providePreferences(this.contextProvider.get());
      c.h.a.b.e.m.m.a.a(introProvider, "Cannot return null from a non-@Nullable @Provides method");
      return introProvider;
   }
}
