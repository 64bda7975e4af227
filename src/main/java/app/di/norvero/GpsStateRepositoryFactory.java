/*
 * Dagger factory that builds a GpsStateRepository from a context and a GpsStateReceiver. Both are
 * pulled from providers when get runs and are passed to NorveRoModule.provideGpsStateRepository.
 */
package app.di.norvero;

import android.content.Context;

import app.location.gps.GpsStateReceiver;
import app.location.gps.GpsStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory that provides a new object when you call Provider.get() */
@SuppressWarnings("rawtypes")
public final class GpsStateRepositoryFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<GpsStateReceiver> gpsChangeReceiverProvider;

  public GpsStateRepositoryFactory(
      Provider<Context> contextProvider, Provider<GpsStateReceiver> gpsChangeReceiverProvider) {

    this.contextProvider = contextProvider;

    this.gpsChangeReceiverProvider = gpsChangeReceiverProvider;
  }

  @Override
  public Object get() {
    // Each get asks both providers, so a receiver provider that builds anew on each call (as
    // GpsChangeReceiverFactory does) gives every repository its own receiver.
    GpsStateRepository dependency =
        NorveRoModule.provideGpsStateRepository(
            contextProvider.get(), gpsChangeReceiverProvider.get());
    c.h.a.b.e.m.m.a.a(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
