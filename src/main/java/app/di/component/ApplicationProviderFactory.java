package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new ApplicationProvider bound to the given MainSubcomponentImpl.
 */
public class ApplicationProviderFactory implements Provider<AppComponent.MainSubcomponentImpl.ApplicationProvider> {
  public final AppComponent.MainSubcomponentImpl componentHolder;

  public ApplicationProviderFactory(final AppComponent.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.MainSubcomponentImpl.ApplicationProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new ApplicationProvider();
  }
}
