package app.di.component;

/**
 * Every get() creates a new ViewInjector bound to the captured ViewModule.
 */
public class ProfileFactory3 implements f0.a.a {
    public final AppComponent.ViewModule module;

    public ProfileFactory3(AppComponent.ViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ViewInjector();
    }
}
