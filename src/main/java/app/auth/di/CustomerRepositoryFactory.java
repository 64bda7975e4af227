/*
 * Dagger factory for OneCustomerDependencies, delegating to
 * NetworkProviders.provideCustomerRepository. It takes the OneCustomerClient, the
 * BaseUrlInterceptor, the configuration and the CountryResolver from their providers on every
 * get() and hands them over unchanged, so a new OneCustomerDependencies is made per call.
 */
package app.auth.di;

import app.auth.onecustomer.OneCustomerClient;
import app.auth.onecustomer.OneCustomerDependencies;
import app.locale.country.CountryResolver;
import app.network.BaseUrlInterceptor;
import auth.flow.ConfigurationProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerRepositoryFactory implements Factory {

    public final Provider<OneCustomerClient> oneCustomerClientProvider;

    /**
     * Same BaseUrlInterceptor type that is added to the OkHttpClient; if the component binds it
     * once, the repository and the client share one interceptor instance.
     */
    public final Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;

    public final Provider<ConfigurationProvider> authConfigProvider;

    public final Provider<CountryResolver> localeRepositoryProvider;

    public CustomerRepositoryFactory(Provider<OneCustomerClient> oneCustomerClientProvider, Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider, Provider<ConfigurationProvider> authConfigProvider, Provider<CountryResolver> localeRepositoryProvider) {
        this.oneCustomerClientProvider = oneCustomerClientProvider;
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.authConfigProvider = authConfigProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public Object get() {
        OneCustomerDependencies result = NetworkProviders.provideCustomerRepository(oneCustomerClientProvider.get(), hostSelectionInterceptorProvider.get(), authConfigProvider.get(), localeRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
