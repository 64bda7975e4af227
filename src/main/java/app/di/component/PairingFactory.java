package app.di.component;

/**
 * Every get() creates a new ActivityInjector bound to the captured ActivityModule.
 */
public class PairingFactory implements f0.a.a {
    public final AppComponent.ActivityModule module;

    public PairingFactory(AppComponent.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ActivityInjector();
    }
}
