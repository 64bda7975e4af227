/*
 * Dagger factory that assembles an AuthInteractor through
 * AuthenticationModule.provideAuthenticationInteractor. It holds six providers, one per argument,
 * and on each get() resolves them all and passes the results by position to that module method.
 * Nothing is cached, so every call resolves the dependencies again and makes a new interactor
 * unless the providers themselves return shared objects.
 */
package app.auth.di;

import auth.flow.ConfigurationProvider;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.OneCustomerDependencies;
import app.auth.onecustomer.UserEmailStore;
import app.userstate.UserStateWriter;
import app.scheduling.SchedulersProvider;
import app.auth.signup.AuthInteractor;

import com.ixnovik.auth.presentation.di.AuthenticationModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthModelFactory implements Factory {

    public final Provider<AuthHandler> authRepositoryProvider;

    public final Provider<OneCustomerDependencies> customerRepositoryProvider;

    public final Provider<ConfigurationProvider> authConfigProvider;

    public final Provider<UserStateWriter> dataProvider;

    public final Provider<UserEmailStore> sessionProvider;

    public final Provider<SchedulersProvider> schedulersProvider;

    public AuthModelFactory(Provider<AuthHandler> authRepositoryProvider, Provider<OneCustomerDependencies> customerRepositoryProvider, Provider<ConfigurationProvider> authConfigProvider, Provider<UserStateWriter> dataProvider, Provider<UserEmailStore> sessionProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.authConfigProvider = authConfigProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Argument order must follow the module method's parameters: handler, customer
        // dependencies, configuration, state writer, email store, schedulers; if any provider
        // throws, no interactor is created.
        AuthInteractor result = AuthenticationModule.provideAuthenticationInteractor(authRepositoryProvider.get(), customerRepositoryProvider.get(), authConfigProvider.get(), dataProvider.get(), sessionProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
