package app.di.component;

/**
 * Each get() creates a new ManagerProvider bound to the held FragmentModule instance.
 */
public class ManagerFactory implements f0.a.a {

    // The module instance that contains the logic
    public final AppComponent.FragmentModule module;

    // Constructor
    public ManagerFactory(AppComponent.FragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create the module's inner provider
        return module.new ManagerProvider(null);
    }
}
