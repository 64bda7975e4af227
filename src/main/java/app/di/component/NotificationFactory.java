package app.di.component;

/**
 * Each get() creates a new NotificationProvider bound to the held AppComponentImpl instance.
 */
public class NotificationFactory implements f0.a.a {
    // The module instance that holds the provider
    public final AppComponentImpl module;

    // Constructor
    public NotificationFactory(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create an instance of the module's inner provider
        return module.new NotificationProvider(null);
    }
}
