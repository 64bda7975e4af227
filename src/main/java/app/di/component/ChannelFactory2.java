/*
 * Every get() creates a new ServiceInjector bound to the captured ServiceModule; nothing is cached
 * between calls.
 */
package app.di.component;

public class ChannelFactory2 implements f0.a.a {
    public final AppComponentImpl.ServiceModule module;

    public ChannelFactory2(AppComponentImpl.ServiceModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ServiceInjector();
    }
}
