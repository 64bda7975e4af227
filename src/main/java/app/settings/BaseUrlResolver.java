package app.settings;

import e0.b.a0.h;

import g0.j.b.g;

/**
 * Resolves the base url of the settings api, using the local address for a local environment.
 */
public final class BaseUrlResolver<T, R> implements h<T, R> {

    /**
     * The network config to resolve the base url with
     */
    public final NetworkConfig settings;

    /**
     * Initializes the resolver
     */
    public BaseUrlResolver(NetworkConfig settings) {
        this.settings = settings;
    }

    /**
     * Returns the base url to use for the settings api
     */
    @Override
    public final Object apply(Object value) {
        String baseUrl = (String) value;
        g.d(baseUrl, "it");
        BackendEnvironment environment = this.settings.networkSettings.environment;
        String url;
        if (environment instanceof BackendEnvironment.LocalEnvironment) {
            url = c.b.a.a.a.a("http://").append(((BackendEnvironment.LocalEnvironment) environment).ipAndPort).toString();
        } else {
            url = c.h.a.b.e.m.m.a.a(baseUrl);
        }
        // Both branches pass through the same final call.
        return c.h.a.b.e.m.m.a.c(url);
    }
}
