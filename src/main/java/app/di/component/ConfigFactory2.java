package app.di.component;

import app.hearing.connection2.RemoteControlCapabilities;
import alviro.usecase.AlviRoAvailability;

/**
 * Builds AlviRoAvailability from RemoteControlCapabilities through AlviRoModule.
 * The source is fetched again on every get().
 */
public final class ConfigFactory2 implements d0.b.b {
  public final f0.a.a<RemoteControlCapabilities> sourceProvider;

  public ConfigFactory2(f0.a.a<RemoteControlCapabilities> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    AlviRoAvailability provider = AlviRoModule.createFitnessAvailabilityUseCase(sourceProvider.get());
    c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
