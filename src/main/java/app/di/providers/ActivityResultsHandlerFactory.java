/*
 * Dagger factory that supplies an ActivityResultDispatcher by calling
 * ProvidersModule.provideActivityResultsHandler, which takes no inputs and builds a new dispatcher
 * on every get.
 */
package app.di.providers;

import app.ui.ActivityResultDispatcher;
import dagger.internal.Factory;
import app.util.helpers.a;

public final class ActivityResultsHandlerFactory implements Factory<ActivityResultDispatcher> {
  /**
   * One shared instance is enough because the factory holds no dependencies and no state.
   */
  public static final ActivityResultsHandlerFactory INSTANCE = new ActivityResultsHandlerFactory();

  @Override
  public ActivityResultDispatcher get() {
    ActivityResultDispatcher instance = ProvidersModule.provideActivityResultsHandler();
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
