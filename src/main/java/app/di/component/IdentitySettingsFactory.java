/*
 * Returns the IdentityAuthRepository from the wrapped provider after passing it through
 * IdentityAuthModule.provideIdentityContract, which returns its argument as a
 * ConfigurationProvider without changing it.
 */
package app.di.component;

import app.identity.auth.IdentityAuthRepository;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class IdentitySettingsFactory implements Factory<IdentityAuthRepository> {
  public final Provider<IdentityAuthRepository> identitySettingsProvider;

  public IdentitySettingsFactory(Provider<IdentityAuthRepository> identitySettingsProvider) {
    this.identitySettingsProvider = identitySettingsProvider;
  }

  @Override
  public IdentityAuthRepository get() {
    IdentityAuthRepository instance = identitySettingsProvider.get();
    // Since provideIdentityContract hands back its input, this step leaves instance exactly as the
    // provider gave it.
    IdentityAuthModule.provideIdentityContract(instance);
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
