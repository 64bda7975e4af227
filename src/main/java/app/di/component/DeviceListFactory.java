package app.di.component;

// Generated provider
public class DeviceListFactory implements f0.a.a {

    // Reference to the module instance
    public final AppComponentImpl.ActivityModule module;

    // Constructor
    public DeviceListFactory(AppComponentImpl.ActivityModule module) {
        this.module = module;
    }

    /**
     * Every get() yields a new DeviceListProvider tied to the held ActivityModule instance, and
     * none is reused.
     */
    @Override
    public Object get() {
        // Create an instance of the nested DeviceListProvider
        return module.new DeviceListProvider(null);
    }
}
