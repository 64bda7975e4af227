package app.di.component;

/**
 * Each get() creates a new ChannelProvider bound to the held ActivityModule instance.
 */
public class ChannelFactory implements f0.a.a {

    // The module instance that holds the provider
    public final AppComponentImpl.ActivityModule module;

    // Constructor
    public ChannelFactory(AppComponentImpl.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create the module's inner provider
        return module.new ChannelProvider(null);
    }
}
