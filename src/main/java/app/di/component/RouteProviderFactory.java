package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new RouteProvider bound to componentHolder.
 */
public class RouteProviderFactory implements Provider<AppComponent.RouteProvider> {
  public final AppComponent componentHolder;

  public RouteProviderFactory(final AppComponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.RouteProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new RouteProvider();
  }
}
