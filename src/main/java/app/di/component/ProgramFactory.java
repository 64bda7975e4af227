package app.di.component;

/**
 * Every get() creates a new SessionInjector bound to the captured AppComponentImpl.
 */
public class ProgramFactory implements f0.a.a {
    public final AppComponentImpl module;

    public ProgramFactory(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SessionInjector();
    }
}
