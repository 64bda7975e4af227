package app.di.component;

/**
 * Every get() creates a new LogInjector bound to the captured ActivityModule.
 */
public class NotificationFactory2 implements f0.a.a {
    public final AppComponent.ActivityModule module;

    public NotificationFactory2(AppComponent.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new LogInjector();
    }
}
