package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new ScreenProvider bound to the given MainSubcomponentImpl.
 */
public class ScreenProviderFactory implements Provider<AppComponent.MainSubcomponentImpl.ScreenProvider> {
  public final AppComponent.MainSubcomponentImpl componentHolder;

  public ScreenProviderFactory(final AppComponent.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.MainSubcomponentImpl.ScreenProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new ScreenProvider();
  }
}
