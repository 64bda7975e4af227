/*
 * Each get() fetches an OkHttpClient from the stored provider and builds a new Retrofit
 * OneCustomerApi on it through ConsentModule.provideOneCustomerApi.
 */
package app.consent.di;

import io.swagger.client.api.OneCustomerApi;

import okhttp3.OkHttpClient;

public final class OneCustomerApiFactory implements d0.b.b {

    public final f0.a.a<OkHttpClient> okHttpClientProvider;

    @Override
    public OneCustomerApi get() {
        OneCustomerApi api = ConsentModule.provideOneCustomerApi(okHttpClientProvider.get());
        c.h.a.b.e.m.m.a.a(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    public OneCustomerApiFactory(f0.a.a<OkHttpClient> okHttpClientProvider) {
        super();
        this.okHttpClientProvider = okHttpClientProvider;
    }
}
