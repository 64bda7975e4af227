/*
 * Dagger factory for UserStateHolder. Each get() takes a UserStateReader from its provider and
 * returns the new holder built by MyAccountLoaderModule.provideUserStateHolder, after passing it
 * to the not-null check.
 */
package app.settings.myaccount.di;

import app.myaccount.loader.UserStateHolder;
import app.userstate.UserStateReader;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoaderDestinationResolverFactory implements Factory {
   public final Provider<UserStateReader> userStateProvider;

   public LoaderDestinationResolverFactory(Provider<UserStateReader> userStateProvider) {
      this.userStateProvider = userStateProvider;
   }

   @Override
   public Object get() {
      UserStateHolder holder = MyAccountLoaderModule.provideUserStateHolder(this.userStateProvider.get());
      CommonHelpers.checkNotNullMessage(holder, "Cannot return null from a non-@Nullable @Provides method");
      return holder;
   }
}
