package app.di.component;

/**
 * Each get() creates a new ServiceProvider bound to the held FragmentModule instance.
 */
public class ServiceFactory implements f0.a.a {

    // The module instance that holds the provider
    public final AppComponentImpl.FragmentModule module;

    // Constructor
    public ServiceFactory(AppComponentImpl.FragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create the inner provider class in the module
        return module.new ServiceProvider(null);
    }
}
