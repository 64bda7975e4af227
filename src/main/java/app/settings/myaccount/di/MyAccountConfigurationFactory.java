/*
 * Dagger factory for MyAccountConfigurationProvider. Each get() takes a ContextHolder and a
 * BuildConfig from its providers and returns the new provider built by
 * MyAccountModule.provideMyAccountConfigurationProvider.
 */
package app.settings.myaccount.di;

import app.build.BuildConfig;
import app.myaccount.consents.ContextHolder;
import app.myaccount.consents.MyAccountConfigurationProvider;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAccountConfigurationFactory implements Factory {
   public final Provider<ContextHolder> contextHolderProvider;
   public final Provider<BuildConfig> buildConfigProvider;

   public MyAccountConfigurationFactory(Provider<ContextHolder> contextHolderProvider, Provider<BuildConfig> buildConfigProvider) {
      this.contextHolderProvider = contextHolderProvider;
      this.buildConfigProvider = buildConfigProvider;
   }

   @Override
   public Object get() {
      // The ContextHolder supplied here is the one whose Context later resolves every row label
      // and subtitle.
      MyAccountConfigurationProvider configuration = MyAccountModule.provideMyAccountConfigurationProvider(this.contextHolderProvider.get(), this.buildConfigProvider.get());
      CommonHelpers.checkNotNullMessage(configuration, "Cannot return null from a non-@Nullable @Provides method");
      return configuration;
   }
}
