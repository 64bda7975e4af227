package app.di.component;

/**
 * Every get() creates a new ProgramInjector bound to the captured ActivityModule.
 */
public class ReminderFactory implements f0.a.a {
    public final AppComponent.ActivityModule module;

    public ReminderFactory(AppComponent.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProgramInjector();
    }
}
