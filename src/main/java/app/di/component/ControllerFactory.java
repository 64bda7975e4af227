package app.di.component;

/**
 * Each get() creates a new ControllerProvider bound to the held FragmentModule instance.
 */
public class ControllerFactory implements f0.a.a {

    // The module instance that contains the logic
    public final AppComponentImpl.FragmentModule module;

    // Constructor
    public ControllerFactory(AppComponentImpl.FragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Creates the inner provider class within the module
        return module.new ControllerProvider(null);
    }
}
