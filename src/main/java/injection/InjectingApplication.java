/*
 * Base application that builds the app's dependency graph once and serves the dispatchers it
 * fills. onCreate calls injectApplication, which creates the component from this App, injects the
 * logging wrapper and then this application. It then checks needToInject to confirm the injection
 * ran. The provider methods hand out the activity, service and general dispatchers that this
 * injection is expected to set.
 */
package injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import app.di.component.AppComponentImpl;
import app.di.component.AppInjector;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.presentation.application.App;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import kotlin.jvm.internal.Intrinsics;

public abstract class InjectingApplication
  extends Application implements ActivityInjectorProvider, ServiceInjectorProvider, HasAndroidInjector {

  // The one injector of every activity, fragment and service (dagger-android's entry point).
  public DispatchingAndroidInjector<Object> dispatcher;

  /**
   * The activity and service dispatchers are public fields and are not set anywhere in this class.
   */
  public DispatchingAndroidInjector<Activity> activityDispatcher;
  public DispatchingAndroidInjector<Service> serviceDispatcher;
  // Stays true until the application injector has run
  public volatile boolean needToInject = true;

  @Override
  public Injector<Activity> activityInjector() {
    // A bound method reference evaluates activityDispatcher right away, so calling this before
    // injection throws a NullPointerException.
    return activityDispatcher::inject;
  }

  @Override
  public Injector<Service> serviceInjector() {
    // Like activityInjector, this throws if serviceDispatcher is still null.
    return serviceDispatcher::inject;
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return dispatcher;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    injectApplication();
  }

  /**
   * Uses double-checked locking. The volatile flag lets callers skip the lock once injection is
   * done, and the second check inside the lock stops two threads from both building the component.
   */
  public final void injectApplication() {
    if (needToInject) {
      synchronized (this) {
        if (needToInject) {
          // The concrete application must be an App, or this cast throws.
          App app = (App) this;
          Injector applicationInjector = new AppComponentImpl.AppComponentBuilder(null).create(app);
          ((AppInjector) applicationInjector).inject(DataLoggingLoggerWrapper.INSTANCE);
          Intrinsics.checkExpressionValueIsNotNull(applicationInjector, "DaggerAppComponent.build\u2026)\n            }\n        }");
          applicationInjector.inject(this);
          // inject(this) must clear needToInject; if the flag is still set, startup fails.
          if (needToInject) {
            throw new IllegalStateException(
                "The AndroidInjector returned from applicationInjector() did not inject the "
                    + "DaggerApplication");
          }
        }
      }
    }
  }
}
