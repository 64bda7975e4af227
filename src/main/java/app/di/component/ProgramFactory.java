package app.di.component;

/**
 * Every get() creates a new SessionInjector bound to the captured AppComponent.
 */
public class ProgramFactory implements f0.a.a {
    public final AppComponent module;

    public ProgramFactory(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SessionInjector();
    }
}
