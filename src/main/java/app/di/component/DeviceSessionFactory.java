package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new DeviceSessionProvider bound to componentHolder.
 */
public class DeviceSessionFactory implements Provider<AppComponent.DeviceSessionProvider> {
  public final AppComponent componentHolder;

  public DeviceSessionFactory(final AppComponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.DeviceSessionProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new DeviceSessionProvider();
  }
}
