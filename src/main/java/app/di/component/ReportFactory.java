package app.di.component;

/**
 * Every get() creates a new ReminderInjector bound to the captured AppComponentImpl.
 */
public class ReportFactory implements f0.a.a {
    public final AppComponentImpl module;

    public ReportFactory(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ReminderInjector();
    }
}
