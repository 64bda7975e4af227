/*
 * Dagger factory building a LocationPermissionManager from the main activity, the activity-result
 * dispatcher, the IFTTT preferences and a PermissionRequester. Each get resolves the four
 * providers in that order and passes them to ProvidersModule.providePermissionsHelper, which
 * constructs a new manager each time.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import app.ui.ActivityResultDispatcher;
import app.preferences.IftttPreferences;
import app.lorranor.permissions.PermissionRequester;
import app.lorranor.permissions.LocationPermissionManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class PermissionsHelperFactory implements Factory<LocationPermissionManager> {
  public final Provider<MainActivity> activityProvider;

  /**
   * Supplies the ActivityResultDispatcher, which ProvidersModule.provideActivityResultsHandler
   * creates without inputs.
   */
  public final Provider<ActivityResultDispatcher> activityResultsHandlerProvider;

  public final Provider<IftttPreferences> dataRepositoryProvider;

  /**
   * Supplies the PermissionRequester, which ProvidersModule.provideRequestPermissionHelper builds
   * from a MainActivity.
   */
  public final Provider<PermissionRequester> requestPermissionHelperProvider;

  public PermissionsHelperFactory(Provider<MainActivity> activityProvider,
      Provider<ActivityResultDispatcher> activityResultsHandlerProvider,
      Provider<IftttPreferences> dataRepositoryProvider,
      Provider<PermissionRequester> requestPermissionHelperProvider) {
    this.activityProvider = activityProvider;
    this.activityResultsHandlerProvider = activityResultsHandlerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.requestPermissionHelperProvider = requestPermissionHelperProvider;
  }

  @Override
  public LocationPermissionManager get() {
    LocationPermissionManager instance = ProvidersModule.providePermissionsHelper( activityProvider.get(), activityResultsHandlerProvider.get(), dataRepositoryProvider.get(), requestPermissionHelperProvider.get());
    // The new manager is passed to a.a with a message before it is returned.
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
