/*
 * Dagger factory that wraps the OneCustomerApi2 service and the schedulers provider into a new
 * OneCustomerClient through NetworkProviders.provideOneCustomerClient on each get().
 */
package app.auth.di;

import app.auth.onecustomer.OneCustomerClient;
import app.auth.onecustomer.api.OneCustomerApi2;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OneCustomerClientFactory implements Factory {

    /**
     * Supplies the Retrofit-built API, which ApiServiceFactory produces from an OkHttpClient.
     */
    public final Provider<OneCustomerApi2> apiProvider;

    public final Provider<SchedulersProvider> schedulersProvider;

    public OneCustomerClientFactory(Provider<OneCustomerApi2> apiProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        OneCustomerClient result = NetworkProviders.provideOneCustomerClient(apiProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
