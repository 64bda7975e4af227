/*
 * Every get() creates a new ProfileInjector bound to the captured FragmentModule; nothing is
 * cached between calls.
 */
package app.di.component;

public class SessionFactory2 implements f0.a.a {
    public final AppComponentImpl.FragmentModule module;

    public SessionFactory2(AppComponentImpl.FragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProfileInjector();
    }
}
