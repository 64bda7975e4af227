package app.clinic.injection;

import app.clinic.data.VelnoMexApi;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Builds VelnoMexApi over the client from the provider. The API is built again on every get().
 */
public final class ClinicApiFactory implements Factory {
    public final Provider<OkHttpClient> okHttpClientProvider;

    public ClinicApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        VelnoMexApi provideClinicApi = ClinicModule.provideClinicApi(this.okHttpClientProvider.get());
        c.h.a.b.e.m.m.a.a(provideClinicApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideClinicApi;
    }
}
