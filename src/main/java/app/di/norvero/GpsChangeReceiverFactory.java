/*
 * Dagger factory that builds a GpsStateReceiver from the context its provider yields, by
 * delegating to NorveRoModule.provideGpsChangeReceiver.
 */
package app.di.norvero;

import android.content.Context;

import app.location.gps.GpsStateReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory that provides a new object when you call Provider.get() */
@SuppressWarnings("rawtypes")
public final class GpsChangeReceiverFactory implements Factory {
  public final Provider<Context> contextProvider;

  public GpsChangeReceiverFactory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The provider is asked on every get, not at construction, and a new receiver is built each
    // time.
    GpsStateReceiver dependency =
        NorveRoModule.provideGpsChangeReceiver(contextProvider.get());
    c.h.a.b.e.m.m.a.a(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
