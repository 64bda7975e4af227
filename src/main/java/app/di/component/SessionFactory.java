package app.di.component;

// Generated provider
public class SessionFactory implements f0.a.a {

    // The module instance that holds the provider
    public final AppComponentImpl.ServiceModule module;

    // Constructor
    public SessionFactory(AppComponentImpl.ServiceModule module) {
        this.module = module;
    }

    /**
     * Each get() creates a new SessionProvider bound to the held ServiceModule instance.
     */
    @Override
    public Object get() {
        // Create an instance of the module's inner provider
        return module.new SessionProvider(null);
    }
}
