/*
 * Static provider methods for the account loader screen, called by the loader Dagger factories.
 * They build the user-state holder, the bindings that tie the loader fragment to a dismissible
 * navigator, and the presenter that combines these with consent state and schedulers.
 */
package app.settings.myaccount.di;

import app.consent2.ConsentComponent;
import app.myaccount.loader.MyAccountLoaderBindings;
import app.myaccount.loader.UserStateHolder;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;
import consent.api.ConsentStateProvider;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderFragment;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderPresenter;

import g0.j.b.Intrinsics;

public abstract class MyAccountLoaderModule {
   /**
    * Wraps the reader in a new UserStateHolder on every call.
    */
   public static final UserStateHolder provideUserStateHolder(UserStateReader userStateProvider) {
      Intrinsics.d(userStateProvider, "userStateProvider");
      return new UserStateHolder(userStateProvider);
   }

   public static final MyAccountLoaderBindings provideMyAccountLoaderBindings(MyAccountLoaderFragment fragment, ConsentComponent navigatorProvider) {
      Intrinsics.d(fragment, "fragment");
      Intrinsics.d(navigatorProvider, "navigatorProvider");
      // createDismissible receives the same fragment that the bindings hold, so the navigator is
      // tied to that fragment instance.
      return new MyAccountLoaderBindings(fragment, navigatorProvider.createDismissible(fragment));
   }

   /**
    * The fragment is passed as argumentsProvider, the bindings as navigator and the
    * UserStateHolder as destinationResolver. All five go to the presenter constructor in the order
    * received.
    */
   public static final MyAccountLoaderPresenter provideMyAccountLoaderPresenter(ConsentStateProvider consentStateProvider, MyAccountLoaderFragment argumentsProvider, MyAccountLoaderBindings navigator, UserStateHolder destinationResolver, SchedulersProvider schedulersProvider) {
      Intrinsics.d(consentStateProvider, "consentStateProvider");
      Intrinsics.d(argumentsProvider, "argumentsProvider");
      Intrinsics.d(navigator, "navigator");
      Intrinsics.d(destinationResolver, "destinationResolver");
      Intrinsics.d(schedulersProvider, "schedulersProvider");
      return new MyAccountLoaderPresenter(consentStateProvider, argumentsProvider, navigator, destinationResolver, schedulersProvider);
   }
}
