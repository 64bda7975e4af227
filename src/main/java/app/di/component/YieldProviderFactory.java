package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new YieldProvider bound to the given MainSubcomponentImpl.
 */
public class YieldProviderFactory implements Provider<AppComponent.MainSubcomponentImpl.YieldProvider> {
  public final AppComponent.MainSubcomponentImpl componentHolder;

  public YieldProviderFactory(final AppComponent.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.MainSubcomponentImpl.YieldProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new YieldProvider();
  }
}
