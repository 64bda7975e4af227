package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new ConnectionSessionProvider bound to the given MainSubcomponentImpl.
 */
public class ConnectionSessionFactory implements Provider<AppComponent.MainSubcomponentImpl.ConnectionSessionProvider> {
  public final AppComponent.MainSubcomponentImpl componentHolder;

  public ConnectionSessionFactory(final AppComponent.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.MainSubcomponentImpl.ConnectionSessionProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new ConnectionSessionProvider();
  }
}
