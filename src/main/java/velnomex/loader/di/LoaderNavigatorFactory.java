/*
 * On every get it fetches the fragment and consent component from their providers and passes them
 * to VelnoMexLoaderModule.provideLoaderNavigator. The result is checked before it is returned.
 */
package velnomex.loader.di;

import app.consent2.ConsentComponent;
import velnomex.loader.entry.VelnoMexLoaderNavigator;

import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderFragment;

/**
 * Builds one VelnoMexLoaderNavigator per get() call.
 */
public final class LoaderNavigatorFactory implements d0.b.Factory {
   public final f0.a.Provider<VelnoMexLoaderFragment> fragmentProvider;
   public final f0.a.Provider<ConsentComponent> navigatorProvider;

   public LoaderNavigatorFactory(f0.a.Provider<VelnoMexLoaderFragment> fragmentProvider, f0.a.Provider<ConsentComponent> navigatorProvider) {
      this.fragmentProvider = fragmentProvider;
      this.navigatorProvider = navigatorProvider;
   }

   @Override
   public Object get() {
      // The providers are asked again on every call, so whether navigators share a fragment
      // depends on how those providers are scoped.
      VelnoMexLoaderNavigator navigator = VelnoMexLoaderModule.provideLoaderNavigator(this.fragmentProvider.get(), this.navigatorProvider.get());
      c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
      return navigator;
   }
}
