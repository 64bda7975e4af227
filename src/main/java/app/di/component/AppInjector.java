/*
 * Defines the application injector for App, with a builder base class and an entry point that
 * injects a DataLoggingLoggerWrapper, reachable through either of two method names.
 */
package app.di.component;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.presentation.application.App;

import dagger.android.AndroidInjector;

public interface AppInjector extends AndroidInjector<App> {
    abstract class AppInjectorBuilder extends AndroidInjector.Builder<App> {

    }

    /**
     * Both logger entry points end here, so callers using inject or injectLogger get the same
     * members-injection.
     */
    void injectLogger(DataLoggingLoggerWrapper logger);

    /** The name InjectingApplication calls. */
    default void inject(DataLoggingLoggerWrapper logger) {
        // An inject overload with a DataLoggingLoggerWrapper argument is picked by type over the
        // inherited inject(App), so the call comes here.
        injectLogger(logger);
    }
}
