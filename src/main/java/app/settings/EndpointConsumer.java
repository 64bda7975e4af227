package app.settings;

import e0.b.a0.e;

import g0.j.b.g;

/**
 * Stores a received settings endpoint in the network config
 */
public final class EndpointConsumer<T> implements e {
    /**
     * The network config that receives the endpoint.
     */
    public final NetworkConfig settings;

    /**
     * Updates the settings endpoint of the network config.
     */
    @Override
    public final void accept(Object endpoint) {
        String it = (String) endpoint;
        g.a(it, "it");
        // The field is overwritten on every accepted value, so the last endpoint received wins.
        // SettingsFetcher reads it later.
        this.settings.settingsEndpoint = c.h.a.b.e.m.m.a.c(c.h.a.b.e.m.m.a.b(it));
    }

    /**
     * Creates the consumer for the given network config
     */
    public EndpointConsumer(NetworkConfig settings) {
        this.settings = settings;
    }
}
