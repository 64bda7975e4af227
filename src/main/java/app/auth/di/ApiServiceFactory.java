/*
 * Dagger factory that yields the OneCustomerApi2 Retrofit service, built by
 * NetworkProviders.provideApiService from the OkHttpClient its provider supplies.
 */
package app.auth.di;

import app.auth.onecustomer.api.OneCustomerApi2;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory {

    public final Provider<OkHttpClient> okHttpClientProvider;

    public ApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        // Each call fetches the client anew and builds a new service object; nothing is cached in
        // this class.
        OneCustomerApi2 result = NetworkProviders.provideApiService(okHttpClientProvider.get());
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
