/*
 * Dagger factory that gets the fused location client for the MainActivity its provider yields. It
 * goes through NorveRoModule.provideLocationClient and the Play services LocationServices entry
 * point.
 */
package app.di.norvero;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory that provides a new object when you call Provider.get() */
@SuppressWarnings("rawtypes")
public final class LocationClientFactory implements Factory {
  public final Provider<MainActivity> activityProvider;

  public LocationClientFactory(Provider<MainActivity> activityProvider) {

    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // The activity is resolved on each get, so the client is tied to whichever activity the
    // provider returns at that moment.
    FusedLocationProviderClient dependency =
        NorveRoModule.provideLocationClient(activityProvider.get());
    c.h.a.b.e.m.m.a.a(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
