/*
 * Each get() builds a new ConnectionSessionProvider as an inner object of the held
 * MainSubcomponentImpl; the factory never caches one, so callers get a distinct instance per call.
 */
package app.di.component;

import javax.inject.Provider;

public class ConnectionSessionFactory implements Provider<AppComponentImpl.MainSubcomponentImpl.ConnectionSessionProvider> {
  public final AppComponentImpl.MainSubcomponentImpl componentHolder;

  public ConnectionSessionFactory(final AppComponentImpl.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.MainSubcomponentImpl.ConnectionSessionProvider get() {
    return componentHolder.new ConnectionSessionProvider();
  }
}
