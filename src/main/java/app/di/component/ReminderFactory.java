/*
 * Every get() creates a new ProgramInjector bound to the captured ActivityModule; nothing is
 * cached between calls.
 */
package app.di.component;

public class ReminderFactory implements f0.a.a {
    public final AppComponentImpl.ActivityModule module;

    public ReminderFactory(AppComponentImpl.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProgramInjector();
    }
}
