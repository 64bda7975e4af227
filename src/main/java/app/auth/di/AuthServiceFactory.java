/*
 * Dagger factory returning the AuthConfig made by
 * AuthenticationModule.provideEmailValidationInteractor from the customer dependencies, the
 * ConsentProvides value and the schedulers provider.
 */
package app.auth.di;

import app.auth.onecustomer.OneCustomerDependencies;
import app.auth.signup.AuthConfig;
import app.auth.signup.ConsentProvides;
import app.scheduling.SchedulersProvider;

import com.ixnovik.auth.presentation.di.AuthenticationModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthServiceFactory implements Factory {

    public final Provider<OneCustomerDependencies> customerRepositoryProvider;

    /**
     * Supplies the ConsentProvides argument; AuthConfigFactory in this package produces values of
     * this type.
     */
    public final Provider<ConsentProvides> serviceConfigProvider;

    public final Provider<SchedulersProvider> schedulersProvider;

    public AuthServiceFactory(Provider<OneCustomerDependencies> customerRepositoryProvider, Provider<ConsentProvides> serviceConfigProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.serviceConfigProvider = serviceConfigProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // All three providers are resolved on each call and passed in this order, giving a new
        // result each time unless the providers share objects.
        AuthConfig result = AuthenticationModule.provideEmailValidationInteractor(customerRepositoryProvider.get(), serviceConfigProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
