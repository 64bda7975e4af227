package app.di.component;

/**
 * Every get() creates a new DeviceStateInjector bound to the captured AppComponentImpl.
 */
public class DeviceStateFactory2 implements f0.a.a {
    public final AppComponentImpl module;

    public DeviceStateFactory2(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new DeviceStateInjector();
    }
}
