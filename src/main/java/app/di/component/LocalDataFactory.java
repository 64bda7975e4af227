package app.di.component;

public class LocalDataFactory implements f0.a.a {

    // The module instance that contains the logic
    public final AppComponentImpl module;

    // Constructor
    public LocalDataFactory(AppComponentImpl module) {
        this.module = module;
    }

    /**
     * Each get() creates a new LocalDataProvider bound to the held AppComponentImpl.
     */
    @Override
    public Object get() {
        // Create the module's inner provider
        return module.new LocalDataProvider(null);
    }
}
