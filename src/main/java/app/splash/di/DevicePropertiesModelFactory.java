package app.splash.di;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import app.di.ApplicationContextHolder;

/**
 * Wraps SplashModule.provideDevicePropertiesModel. Each get() reads the activity provider once and
 * returns a new ApplicationContextHolder.
 */
public final class DevicePropertiesModelFactory implements d0.b.b {
    public final f0.a.a<SplashActivity> activityProvider;

    public DevicePropertiesModelFactory(f0.a.a<SplashActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // f0.a.a
    public Object get() {
        ApplicationContextHolder provideDevicePropertiesModel = SplashModule.provideDevicePropertiesModel(this.activityProvider.get());
        c.h.a.b.e.m.m.a.a(provideDevicePropertiesModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideDevicePropertiesModel;
    }
}
