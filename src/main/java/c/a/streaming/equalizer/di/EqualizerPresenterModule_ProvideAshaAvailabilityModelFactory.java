/*
 * Dagger factory that supplies a new AshaAvailabilityController on each get call, built by
 * EqualizerPresenterModule from the Asha availability repository provider.
 */
package c.a.streaming.equalizer.di;

import app.asha.availability.AshaAvailabilityController;
import app.asha.availability.AshaAvailabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqualizerPresenterModule_ProvideAshaAvailabilityModelFactory implements Factory {
  public final Provider<AshaAvailabilityRepository> ashaAvailabilityRepositoryProvider;

  public EqualizerPresenterModule_ProvideAshaAvailabilityModelFactory(
      Provider<AshaAvailabilityRepository> ashaAvailabilityRepositoryProvider) {
    this.ashaAvailabilityRepositoryProvider = ashaAvailabilityRepositoryProvider;
  }

  @Override
  public Object get() {
    // The repository is fetched from its provider only at this point, so building the factory does
    // not resolve it.
    AshaAvailabilityController ashaAvailabilityModel = EqualizerPresenterModule.provideAshaAvailabilityModel(ashaAvailabilityRepositoryProvider.get());
    c.h.a.b.e.m.m.a.a(ashaAvailabilityModel, "Cannot return null from a non-@Nullable @Provides method");
    return ashaAvailabilityModel;
  }
}
