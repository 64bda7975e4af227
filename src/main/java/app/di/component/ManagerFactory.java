package app.di.component;

/**
 * Each get() creates a new ManagerProvider bound to the held FragmentModule instance.
 */
public class ManagerFactory implements f0.a.a {

    // The module instance that contains the logic
    public final AppComponentImpl.FragmentModule module;

    // Constructor
    public ManagerFactory(AppComponentImpl.FragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create the module's inner provider
        return module.new ManagerProvider(null);
    }
}
