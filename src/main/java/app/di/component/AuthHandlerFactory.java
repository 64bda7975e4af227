/*
 * Hands back the AuthLibraryContractHandler from the wrapped provider, after first passing it
 * through IdentityAuthModule.provideAuthContract, which returns its argument unchanged.
 */
package app.di.component;

import app.util.helpers.CommonHelpers;
import com.ixtatix.remotecontrol.repository.auth.AuthLibraryContractHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class AuthHandlerFactory implements Factory<AuthLibraryContractHandler> {
  public final Provider<AuthLibraryContractHandler> authHandlerProvider;

  public AuthHandlerFactory(Provider<AuthLibraryContractHandler> authHandlerProvider) {
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public AuthLibraryContractHandler get() {
    AuthLibraryContractHandler instance = authHandlerProvider.get();
    // provideAuthContract only returns its argument, so this step leaves instance exactly as the
    // provider gave it.
    IdentityAuthModule.provideAuthContract(instance);
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
