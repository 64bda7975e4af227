/*
 * Combines cache preferences, an availability check and the capability repository into
 * RemoteControlCapabilities, drawing every input from its provider on each get() and passing it
 * straight to AlviRoModule; the factory stores only the three providers.
 */
package app.di.component;

import c.a.cache.CachePreferences;
import app.zenlelix.AvailabilityChecker;
import app.hearing.connection2.RemoteControlCapabilities;
import app.util.helpers.CommonHelpers;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies RemoteControlCapabilities through
 * AlviRoModule.createFitnessAvailabilityRepository, from a CachePreferences, an
 * AvailabilityChecker and a RemoteControlCapabilityRepository.
 */
public final  class CapabilityServiceFactory implements Factory<RemoteControlCapabilities> {
  /**
   * Supplies the CachePreferences, the first argument, despite its name.
   */
  public final Provider<CachePreferences> clientProvider;

  /**
   * Supplies the AvailabilityChecker, the second argument.
   */
  public final Provider<AvailabilityChecker> authProvider;

  public final Provider<RemoteControlCapabilityRepository> capabilityRepositoryProvider;

  public CapabilityServiceFactory(Provider<CachePreferences> clientProvider,
      Provider<AvailabilityChecker> authProvider,
      Provider<RemoteControlCapabilityRepository> capabilityRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
    this.capabilityRepositoryProvider = capabilityRepositoryProvider;
  }

  @Override
  public RemoteControlCapabilities get() {
    // Providers are read left to right, so CachePreferences is resolved before the checker and the
    // repository; if any provider throws, the module method is never reached.
    RemoteControlCapabilities instance = AlviRoModule.createFitnessAvailabilityRepository(clientProvider.get(), authProvider.get(), capabilityRepositoryProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
