/*
 * Each get() creates a new RouteProvider as an inner instance of the held AppComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class RouteProviderFactory implements Provider<AppComponentImpl.RouteProvider> {
  public final AppComponentImpl componentHolder;

  public RouteProviderFactory(final AppComponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.RouteProvider get() {
    return componentHolder.new RouteProvider();
  }
}
