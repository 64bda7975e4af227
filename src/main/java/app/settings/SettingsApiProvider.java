/*
 * Third map step of NetworkConfig.getSettings: turns the base URL from BaseUrlResolver into a
 * SettingsApi whose OkHttp client carries the config's interceptors, which SettingsFetcher then
 * calls.
 */
package app.settings;

import e0.b.a0.h;

import g0.j.b.g;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.Iterator;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Responsible for providing the settings api.
 */
public final class SettingsApiProvider<T, R> implements h<T, R> {

    /**
     * The network config whose interceptors are used for the api client
     */
    public final NetworkConfig settings;

    /**
     * instantiates the api provider
     */
    public SettingsApiProvider(NetworkConfig settings) {
        this.settings = settings;
    }

    /**
     * Builds a settings api for the given base url.
     */
    @Override
    public final Object apply(Object value) {
        String baseUrl = (String) value;
        g.d(baseUrl, "it");
        NetworkConfig config = this.settings;
        if (config == null) {
            throw null;
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // The connectivity interceptor is added before the debug ones, and OkHttp runs application
        // interceptors in the order they were added.
        client.addInterceptor(config.connectivityInterceptor);
        Iterator<Interceptor> iterator = config.debugInterceptors.interceptors.iterator();
        while (iterator.hasNext()) {
            client.addInterceptor(iterator.next());
        }
        builder.client(client.build());
        // The RxJava2 adapter lets SettingsApi return Single, and Gson writes the ApplicationInfo
        // body and reads SettingsResponse by its SerializedName keys.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(baseUrl);
        // A new client and Retrofit instance are built on every emission.
        Object api = builder.build().create(SettingsApi.class);
        g.a(api, "Retrofit.Builder()\n     \u2026bSettingsApi::class.java)");
        return (SettingsApi) api;
    }
}
