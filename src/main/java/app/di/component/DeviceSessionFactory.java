/*
 * Creates a new DeviceSessionProvider bound to the given AppComponentImpl each time get() runs;
 * nothing is cached.
 */
package app.di.component;

import javax.inject.Provider;

public class DeviceSessionFactory implements Provider<AppComponentImpl.DeviceSessionProvider> {
  public final AppComponentImpl componentHolder;

  public DeviceSessionFactory(final AppComponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.DeviceSessionProvider get() {
    return componentHolder.new DeviceSessionProvider();
  }
}
