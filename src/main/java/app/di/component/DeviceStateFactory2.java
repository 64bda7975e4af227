package app.di.component;

/**
 * Every get() creates a new DeviceStateInjector bound to the captured AppComponent.
 */
public class DeviceStateFactory2 implements f0.a.a {
    public final AppComponent module;

    public DeviceStateFactory2(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new DeviceStateInjector();
    }
}
