package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new HomeScreenProvider bound to componentHolder.
 */
public class HomeScreenProviderFactory implements Provider<AppComponent.HomeScreenProvider> {
  public final AppComponent componentHolder;

  public HomeScreenProviderFactory(final AppComponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.HomeScreenProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new HomeScreenProvider();
  }
}
