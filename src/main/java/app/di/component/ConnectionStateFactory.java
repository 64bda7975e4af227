package app.di.component;

// Generated provider for the repository
public class ConnectionStateFactory implements f0.a.a {

    // Reference to the module instance that owns this provider
    public final AppComponentImpl module;

    // Constructor
    public ConnectionStateFactory(AppComponentImpl module) {
        this.module = module;
    }

    /**
     * Each call creates a new inner ConnectionStateProvider bound to this AppComponentImpl, and
     * nothing is cached.
     */
    @Override
    public Object get() {
        // Call the module's inner class to create an instance
        return module.new ConnectionStateProvider(null);
    }
}
