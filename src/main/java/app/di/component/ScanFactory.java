package app.di.component;

// Generated provider
public class ScanFactory implements f0.a.a {

    // Reference to the module instance
    public final AppComponentImpl.FragmentModule module;

    // Constructor
    public ScanFactory(AppComponentImpl.FragmentModule module) {
        this.module = module;
    }

    /**
     * A new ScanProvider bound to the held FragmentModule is made on every call.
     */
    @Override
    public Object get() {
        // Call the inner class on the module
        return module.new ScanProvider(null);
    }
}
