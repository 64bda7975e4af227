/*
 * Every get() creates a new NotificationInjector bound to the captured FragmentModule; nothing is
 * cached between calls.
 */
package app.di.component;

public class LogFactory implements f0.a.a {
    public final AppComponentImpl.FragmentModule module;

    public LogFactory(AppComponentImpl.FragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new NotificationInjector();
    }
}
