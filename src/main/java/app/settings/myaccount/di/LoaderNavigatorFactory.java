/*
 * Dagger factory for MyAccountLoaderBindings. Each get() obtains the loader fragment and the
 * ConsentComponent and hands both to MyAccountLoaderModule.provideMyAccountLoaderBindings. That
 * method pairs the fragment with a dismissible navigator that the component creates for that
 * fragment.
 */
package app.settings.myaccount.di;

import app.consent2.ConsentComponent;
import app.myaccount.loader.MyAccountLoaderBindings;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderFragment;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoaderNavigatorFactory implements Factory {
   public final Provider<MyAccountLoaderFragment> fragmentProvider;
   public final Provider<ConsentComponent> navigatorProvider;

   public LoaderNavigatorFactory(Provider<MyAccountLoaderFragment> fragmentProvider, Provider<ConsentComponent> navigatorProvider) {
      this.fragmentProvider = fragmentProvider;
      this.navigatorProvider = navigatorProvider;
   }

   @Override
   public Object get() {
      // Both providers are queried on every call, so new bindings are built each time get() runs.
      MyAccountLoaderBindings bindings = MyAccountLoaderModule.provideMyAccountLoaderBindings(this.fragmentProvider.get(), this.navigatorProvider.get());
      CommonHelpers.checkNotNullMessage(bindings, "Cannot return null from a non-@Nullable @Provides method");
      return bindings;
   }
}
