/*
 * Dagger factory that creates a PermissionRequester from the MainActivity its single provider
 * returns; every get calls ProvidersModule.provideRequestPermissionHelper and so builds a new
 * requester.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import app.lorranor.permissions.PermissionRequester;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class RequestPermissionHelperFactory implements Factory<PermissionRequester> {
  public final Provider<MainActivity> activityProvider;

  public RequestPermissionHelperFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionRequester get() {
    PermissionRequester instance = ProvidersModule.provideRequestPermissionHelper( activityProvider.get());
    // The requester is passed to a.a with a message before it is returned.
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
