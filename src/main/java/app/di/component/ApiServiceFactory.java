/*
 * Builds an AuthInterceptor by reading each of its four providers once per get(), in declaration
 * order, and passing the results to AlviRoModule.createAuthenticationInterceptor. The field names
 * do not follow the types they carry, so match providers by type when changing the argument list.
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
 * Supplies an AuthInterceptor through AlviRoModule.createAuthenticationInterceptor. It
 * takes the same four dependency types as AuthenticationServiceFactory but calls a different
 * module method.
 */
public final  class ApiServiceFactory implements Factory<AuthInterceptor> {
  public final Provider<AuthInteractor> authModelProvider;

  public final Provider<UserStateWriter> settingsProvider;

  /**
   * Supplies the UserEmailStore, the third argument, whatever its name suggests.
   */
  public final Provider<UserEmailStore> schedulersProvider;

  /**
   * Supplies the AuthHandler, the fourth argument.
   */
  public final Provider<AuthHandler> storeProvider;

  public ApiServiceFactory(Provider<AuthInteractor> authModelProvider,
      Provider<UserStateWriter> settingsProvider, Provider<UserEmailStore> schedulersProvider,
      Provider<AuthHandler> storeProvider) {
    this.authModelProvider = authModelProvider;
    this.settingsProvider = settingsProvider;
    this.schedulersProvider = schedulersProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Nothing here keeps the result, so each get() yields whatever the module method returns on
    // that call.
    AuthInterceptor instance = AlviRoModule.createAuthenticationInterceptor(authModelProvider.get(), settingsProvider.get(), schedulersProvider.get(), storeProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
