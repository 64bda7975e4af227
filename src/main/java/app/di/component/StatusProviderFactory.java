package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new StatusProvider bound to the given MainSubcomponentImpl.
 */
public class StatusProviderFactory implements Provider<AppComponent.MainSubcomponentImpl.StatusProvider> {
  public final AppComponent.MainSubcomponentImpl componentHolder;

  public StatusProviderFactory(final AppComponent.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.MainSubcomponentImpl.StatusProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new StatusProvider();
  }
}
