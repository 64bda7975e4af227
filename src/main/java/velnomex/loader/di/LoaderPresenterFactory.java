/*
 * Forwards the six provider values, in declaration order, to
 * VelnoMexLoaderModule.provideLoaderPresenter. The module passes the fragment into two presenter
 * constructor slots. The result is checked before it is returned.
 */
package velnomex.loader.di;

import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;
import velnomex.loader.entry.VelnoMexLoaderNavigator;
import velnomex.loader.entry.VelnoMexLoaderPresenter;

import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderFragment;

/**
 * Builds one VelnoMexLoaderPresenter per get(). Each of the six providers is asked once per call.
 */
public final class LoaderPresenterFactory implements d0.b.Factory {
   public final f0.a.Provider<VelnoMexLoaderFragment> fragmentProvider;
   /**
    * Although it is typed EntryConditionResolver, it fills the module's
    * initialEntryDestinationResolver parameter.
    */
   public final f0.a.Provider<EntryConditionResolver> initialResolverProvider;
   /**
    * Although it is typed DestinationNavigator, it fills the module's reentryDestinationResolver
    * parameter.
    */
   public final f0.a.Provider<DestinationNavigator> reentryResolverProvider;
   /**
    * It fills the velnoMexStateModel parameter, which is a PendingLinkingCodeStore.
    */
   public final f0.a.Provider<PendingLinkingCodeStore> stateModelProvider;
   /**
    * Yields a VelnoMexLoaderNavigator, the type that LoaderNavigatorFactory builds.
    */
   public final f0.a.Provider<VelnoMexLoaderNavigator> loaderNavigatorProvider;
   public final f0.a.Provider<SchedulersProvider> schedulersProvider;

   public LoaderPresenterFactory(f0.a.Provider<VelnoMexLoaderFragment> fragmentProvider, f0.a.Provider<EntryConditionResolver> initialResolverProvider, f0.a.Provider<DestinationNavigator> reentryResolverProvider, f0.a.Provider<PendingLinkingCodeStore> stateModelProvider, f0.a.Provider<VelnoMexLoaderNavigator> loaderNavigatorProvider, f0.a.Provider<SchedulersProvider> schedulersProvider) {
      this.fragmentProvider = fragmentProvider;
      this.initialResolverProvider = initialResolverProvider;
      this.reentryResolverProvider = reentryResolverProvider;
      this.stateModelProvider = stateModelProvider;
      this.loaderNavigatorProvider = loaderNavigatorProvider;
      this.schedulersProvider = schedulersProvider;
   }

   @Override
   public Object get() {
      // The arguments are evaluated left to right, and their order must match the module
      // signature. Each parameter has a distinct type, so a swap fails to compile.
      VelnoMexLoaderPresenter presenter = VelnoMexLoaderModule.provideLoaderPresenter(this.fragmentProvider.get(), this.initialResolverProvider.get(), this.reentryResolverProvider.get(), this.stateModelProvider.get(), this.loaderNavigatorProvider.get(), this.schedulersProvider.get());
      c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
      return presenter;
   }
}
