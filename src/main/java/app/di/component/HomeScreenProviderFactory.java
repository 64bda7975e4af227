/*
 * Returns a fresh HomeScreenProvider on each get(), created as an inner instance of the held
 * AppComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class HomeScreenProviderFactory implements Provider<AppComponentImpl.HomeScreenProvider> {
  public final AppComponentImpl componentHolder;

  public HomeScreenProviderFactory(final AppComponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.HomeScreenProvider get() {
    return componentHolder.new HomeScreenProvider();
  }
}
