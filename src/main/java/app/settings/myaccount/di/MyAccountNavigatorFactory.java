/*
 * Dagger factory for ConsentNavigationDelegate. Each get() takes the ConsentComponent and the
 * account fragment from its providers and passes them to
 * MyAccountModule.provideConsentNavigationDelegate.
 */
package app.settings.myaccount.di;

import app.consent2.ConsentComponent;
import app.myaccount.consents.ConsentNavigationDelegate;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAccountNavigatorFactory implements Factory {
   public final Provider<ConsentComponent> navigatorProvider;
   public final Provider<MyAccountFragment> fragmentProvider;

   public MyAccountNavigatorFactory(Provider<ConsentComponent> navigatorProvider, Provider<MyAccountFragment> fragmentProvider) {
      this.navigatorProvider = navigatorProvider;
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public Object get() {
      // Argument order matters: the component comes first and the fragment second, matching the
      // module method, which asks the component for a presenter for that fragment.
      ConsentNavigationDelegate navigator = MyAccountModule.provideConsentNavigationDelegate(this.navigatorProvider.get(), this.fragmentProvider.get());
      CommonHelpers.checkNotNullMessage(navigator, "Cannot return null from a non-@Nullable @Provides method");
      return navigator;
   }
}
