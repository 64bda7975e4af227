/*
 * Every get() creates a new LogInjector bound to the captured ActivityModule; nothing is cached
 * between calls.
 */
package app.di.component;

public class NotificationFactory2 implements f0.a.a {
    public final AppComponentImpl.ActivityModule module;

    public NotificationFactory2(AppComponentImpl.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new LogInjector();
    }
}
