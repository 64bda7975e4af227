/*
 * Every get() creates a new FragmentInjector bound to the captured FragmentModule; nothing is
 * cached between calls.
 */
package app.di.component;

public class SettingsFactory2 implements f0.a.a {
    public final AppComponentImpl.FragmentModule module;

    public SettingsFactory2(AppComponentImpl.FragmentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new FragmentInjector();
    }
}
