/*
 * Dagger factory for ContextHolder. Each get() takes a Context from its provider and returns the
 * new holder built by MyAccountModule.provideContextHolder.
 */
package app.settings.myaccount.di;

import android.content.Context;

import app.myaccount.consents.ContextHolder;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAccountStringsProviderFactory implements Factory {
   public final Provider<Context> contextProvider;

   public MyAccountStringsProviderFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      ContextHolder holder = MyAccountModule.provideContextHolder(this.contextProvider.get());
      CommonHelpers.checkNotNullMessage(holder, "Cannot return null from a non-@Nullable @Provides method");
      return holder;
   }
}
