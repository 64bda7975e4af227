/*
 * Dagger factory for MyAccountLoaderPresenter. It holds one provider for each presenter
 * dependency: consent state, the loader fragment, the loader bindings, the UserStateHolder and the
 * schedulers. Each get() resolves all five and passes them to
 * MyAccountLoaderModule.provideMyAccountLoaderPresenter.
 */
package app.settings.myaccount.di;

import app.myaccount.loader.MyAccountLoaderBindings;
import app.myaccount.loader.UserStateHolder;
import app.scheduling.SchedulersProvider;
import consent.api.ConsentStateProvider;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderFragment;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderPresenter;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAccountLoaderPresenterFactory implements Factory {
   public final Provider<ConsentStateProvider> consentStateProvider;
   public final Provider<MyAccountLoaderFragment> fragmentProvider;
   public final Provider<MyAccountLoaderBindings> bindingsProvider;
   public final Provider<UserStateHolder> destinationResolverProvider;
   public final Provider<SchedulersProvider> schedulersProvider;

   public MyAccountLoaderPresenterFactory(Provider<ConsentStateProvider> consentStateProvider, Provider<MyAccountLoaderFragment> fragmentProvider, Provider<MyAccountLoaderBindings> bindingsProvider, Provider<UserStateHolder> destinationResolverProvider, Provider<SchedulersProvider> schedulersProvider) {
      this.consentStateProvider = consentStateProvider;
      this.fragmentProvider = fragmentProvider;
      this.bindingsProvider = bindingsProvider;
      this.destinationResolverProvider = destinationResolverProvider;
      this.schedulersProvider = schedulersProvider;
   }

   @Override
   public Object get() {
      // All five providers are asked anew on each call, so the presenter is a new object each
      // time. Whether its dependencies are shared depends on what those providers return.
      MyAccountLoaderPresenter presenter = MyAccountLoaderModule.provideMyAccountLoaderPresenter(this.consentStateProvider.get(), this.fragmentProvider.get(), this.bindingsProvider.get(), this.destinationResolverProvider.get(), this.schedulersProvider.get());
      CommonHelpers.checkNotNullMessage(presenter, "Cannot return null from a non-@Nullable @Provides method");
      return presenter;
   }
}
