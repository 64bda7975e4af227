package app.di.component;

/**
 * Each get() creates a new TimerProvider bound to the held ActivityModule instance.
 */
public class TimerFactory implements f0.a.a {

    // The module instance that holds the provider
    public final AppComponentImpl.ActivityModule module;

    // Constructor
    public TimerFactory(AppComponentImpl.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Create a new instance of the TimerProvider
        return module.new TimerProvider(null);
    }
}
