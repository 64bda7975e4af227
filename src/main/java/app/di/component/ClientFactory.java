package app.di.component;

/**
 * Each get() creates a new ClientProvider bound to the held ActivityModule instance.
 */
public class ClientFactory implements f0.a.a {

    // The module instance that holds the provider
    public final AppComponentImpl.ActivityModule module;

    // Constructor
    public ClientFactory(AppComponentImpl.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create and return an instance of the ClientProvider
        return module.new ClientProvider(null);
    }
}
