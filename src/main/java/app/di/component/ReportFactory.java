package app.di.component;

/**
 * Every get() creates a new ReminderInjector bound to the captured AppComponent.
 */
public class ReportFactory implements f0.a.a {
    public final AppComponent module;

    public ReportFactory(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ReminderInjector();
    }
}
