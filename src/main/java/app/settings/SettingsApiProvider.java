package app.settings;

import e0.b.a0.h;

import g0.j.b.g;

import j0.a0;
import j0.x;

import java.util.Iterator;
import java.util.List;

import m0.o;
import m0.q;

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
        // config comes from a final field set in the constructor. The null branch throws with no
        // message.
        if (config == null) {
            throw null;
        }
        o.b builder = new o.b();
        a0.a client = new a0.a();
        // The connectivity interceptor is registered first, and the debug interceptors follow in
        // their list order.
        client.a(config.connectivityInterceptor);
        Iterator<x> iterator = config.debugInterceptors.interceptors.iterator();
        while (iterator.hasNext()) {
            client.a(iterator.next());
        }
        // A new client and api are built on every call, so each emitted base url gets its own
        // instance.
        builder.a(new a0(client));
        m0.r.a.g callAdapterFactory = m0.r.a.g.a();
        List<m0.c_2.a> callAdapterFactories = builder.e;
        q.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.a(m0.s.a.a.a());
        builder.a(baseUrl);
        Object api = builder.a().a(SettingsApi.class);
        g.a(api, "Retrofit.Builder()\n     \u2026bSettingsApi::class.java)");
        return (SettingsApi) api;
    }
}
