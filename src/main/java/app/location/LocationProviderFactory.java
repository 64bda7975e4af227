/*
 * Dagger Factory that builds the LocationProviderSource binding from an injected Context. It
 * delegates to LocationProviderModule, which creates a new AndroidLocationProvider on every get().
 */
package app.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProviderFactory implements Factory<LocationProviderSource> {
  public final Provider<Context> contextProvider;

  public LocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProviderSource get() {
    LocationProviderSource locationProvider = LocationProviderModule.provideLocationProvider(contextProvider.get());
    c.h.a.b.e.m.m.a.a(locationProvider, "Cannot return null from a non-@Nullable @Provides method");
    return locationProvider;
  }
}
