package app.di.component;

// Generated provider for the repository
public class ConnectionStateFactory implements f0.a.a {

    // Reference to the module instance that owns this provider
    public final AppComponent module;

    // Constructor
    public ConnectionStateFactory(AppComponent module) {
        this.module = module;
    }

    /**
     * Each call creates a new inner ConnectionStateProvider bound to this AppComponent, and
     * nothing is cached.
     */
    @Override
    public Object get() {
        // Call the module's inner class to create an instance
        return module.new ConnectionStateProvider(null);
    }
}
