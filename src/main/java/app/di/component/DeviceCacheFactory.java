package app.di.component;

// Provider for the module's DeviceCacheProvider
public class DeviceCacheFactory implements f0.a.a {
    // Instance of the module that holds the provider
    public final AppComponentImpl.ActivityModule module;

    // Constructor
    public DeviceCacheFactory(AppComponentImpl.ActivityModule module) {
        this.module = module;
    }

    /**
     * Every call creates a new DeviceCacheProvider bound to the held ActivityModule, and nothing
     * is cached here.
     */
    @Override
    public Object get() {
        // Create an instance of the module's inner provider
        return module.new DeviceCacheProvider(null);
    }
}
