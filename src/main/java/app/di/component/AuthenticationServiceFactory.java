/*
 * Feeds an AuthInteractor, a UserStateWriter, a UserEmailStore and an AuthHandler into
 * ConsentProvides.provideAuthorizationInterceptor in that order. ApiServiceFactory builds the same
 * AuthInterceptor type from the same four inputs through a different module method.
 */
package app.di.component;

import app.auth.AuthInterceptor;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.UserEmailStore;
import app.auth.signup.AuthInteractor;
import app.userstate.UserStateWriter;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies an AuthInterceptor through ConsentProvides.provideAuthorizationInterceptor. This
 * class keeps no instance, so every get() call runs that method again.
 */
public final  class AuthenticationServiceFactory implements Factory<AuthInterceptor> {
  public final Provider<AuthInteractor> authenticationModelProvider;

  /**
   * Holds the UserStateWriter provider, passed second, despite its name.
   */
  public final Provider<UserStateWriter> networkProvider;

  /**
   * Holds the UserEmailStore provider, passed third.
   */
  public final Provider<UserEmailStore> settingsProvider;

  /**
   * Holds the AuthHandler provider, passed fourth.
   */
  public final Provider<AuthHandler> cacheProvider;

  public AuthenticationServiceFactory(Provider<AuthInteractor> authenticationModelProvider,
      Provider<UserStateWriter> networkProvider, Provider<UserEmailStore> settingsProvider,
      Provider<AuthHandler> cacheProvider) {
    this.authenticationModelProvider = authenticationModelProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each provider is read once per call, left to right, so the dependencies arrive in the order
    // of the parameters above.
    AuthInterceptor instance = ConsentProvides.provideAuthorizationInterceptor(authenticationModelProvider.get(), networkProvider.get(), settingsProvider.get(), cacheProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
