package app.di.component;

/**
 * Each get() creates a new NotificationProvider bound to the held AppComponent instance.
 */
public class NotificationFactory implements f0.a.a {
    // The module instance that holds the provider
    public final AppComponent module;

    // Constructor
    public NotificationFactory(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create an instance of the module's inner provider
        return module.new NotificationProvider(null);
    }
}
