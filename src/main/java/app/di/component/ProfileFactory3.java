/*
 * Every get() creates a new ViewInjector bound to the captured ViewModule; nothing is cached
 * between calls.
 */
package app.di.component;

public class ProfileFactory3 implements f0.a.a {
    public final AppComponentImpl.ViewModule module;

    public ProfileFactory3(AppComponentImpl.ViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ViewInjector();
    }
}
