/*
 * Builds one new EventSourceProvider per get(), as an inner object of the stored
 * MainSubcomponentImpl, which stays the same for the factory's whole life.
 */
package app.di.component;

import javax.inject.Provider;

public class EventSourceFactory implements Provider<AppComponentImpl.MainSubcomponentImpl.EventSourceProvider> {
  public final AppComponentImpl.MainSubcomponentImpl componentHolder;

  public EventSourceFactory(final AppComponentImpl.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.MainSubcomponentImpl.EventSourceProvider get() {
    return componentHolder.new EventSourceProvider();
  }
}
