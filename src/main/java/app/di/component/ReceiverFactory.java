package app.di.component;

/**
 * Each get() creates a new ReceiverProvider bound to the held FragmentModule instance.
 */
public class ReceiverFactory implements f0.a.a {

    // Module instance that owns the provider
    public final AppComponentImpl.FragmentModule module;

    // Constructor
    public ReceiverFactory(AppComponentImpl.FragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create the provider inside the module
        return module.new ReceiverProvider(null);
    }
}
