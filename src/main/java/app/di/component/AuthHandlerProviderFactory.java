/*
 * Builds a new AuthLibraryContractHandler on every get() through
 * IdentityAuthModule.provideAuthLibraryContractHandler, from a freshly fetched AuthInteractor and
 * NetworkWaiter plus the DialogFactory.INSTANCE that method adds itself.
 */
package app.di.component;

import app.auth.signup.AuthInteractor;
import app.network.gate.NetworkWaiter;
import app.util.helpers.CommonHelpers;
import com.ixtatix.remotecontrol.repository.auth.AuthLibraryContractHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class AuthHandlerProviderFactory implements Factory<AuthLibraryContractHandler> {
  public final Provider<AuthInteractor> authModelProvider;

  public final Provider<NetworkWaiter> networkProvider;

  public AuthHandlerProviderFactory(Provider<AuthInteractor> authModelProvider,
      Provider<NetworkWaiter> networkProvider) {
    this.authModelProvider = authModelProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public AuthLibraryContractHandler get() {
    // Because the module method calls the constructor directly, the result is never null and each
    // call gives a distinct handler.
    AuthLibraryContractHandler instance = IdentityAuthModule.provideAuthLibraryContractHandler(authModelProvider.get(), networkProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
