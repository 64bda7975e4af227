package app.di.component;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

// Generated interface for SplashActivity
public interface SplashActivitySubcomponent extends d0.a.a<SplashActivity> {

    // Helper builder interface
    interface Builder extends d0.a.a.b<SplashActivity> {
    }
}
