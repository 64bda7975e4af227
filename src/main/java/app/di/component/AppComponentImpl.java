package app.di.component;

import android.app.Activity;
import android.app.Service;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.presentation.application.App;

/**
 * The application's component (the code also calls it AppComponent): builds the graph of
 * {@link AppGraph} for the App and injects the App itself.
 */
public final class AppComponentImpl extends AppGraph
    implements app.di.component.AppInjector, injection.Injector<App> {

    public final App app;

    public AppComponentImpl(App app, Object unused) {
        super(app);
        this.app = app;
    }

    /** Builder that injection.Injector.InjectorFactoryBase.create turns into the component. */
    public static final class AppComponentBuilder extends injection.Injector.InjectorFactoryBase<App> {
        public App app;

        public AppComponentBuilder(Object unused) {
        }
    }

    @Override
    public void inject(App instance) {
        instance.dispatcher = dispatcher();
        instance.activityDispatcher = this.<Activity>dispatcher();
        instance.serviceDispatcher = this.<Service>dispatcher();
        injectApp(instance);
        instance.injected = false;
    }

    @Override
    public void injectLogger(DataLoggingLoggerWrapper logger) {
    }

    /** Sets the fields of App (called once, before App.onCreate continues). */
    private void injectApp(App instance) {
    }
}
