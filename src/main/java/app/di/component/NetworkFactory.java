package app.di.component;

/**
 * Each get() creates a new NetworkProvider bound to the held ServiceModule instance.
 */
public class NetworkFactory implements f0.a.a {

    // The module instance that holds the provider
    public final AppComponentImpl.ServiceModule module;

    // Constructor
    public NetworkFactory(AppComponentImpl.ServiceModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create the inner provider in module
        return module.new NetworkProvider(null);
    }
}
