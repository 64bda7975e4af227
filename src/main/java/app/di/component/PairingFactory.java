/*
 * Every get() creates a new ActivityInjector bound to the captured ActivityModule; nothing is
 * cached between calls.
 */
package app.di.component;

public class PairingFactory implements f0.a.a {
    public final AppComponentImpl.ActivityModule module;

    public PairingFactory(AppComponentImpl.ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ActivityInjector();
    }
}
