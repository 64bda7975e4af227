package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new EventSourceProvider bound to the given MainSubcomponentImpl.
 */
public class EventSourceFactory implements Provider<AppComponent.MainSubcomponentImpl.EventSourceProvider> {
  public final AppComponent.MainSubcomponentImpl componentHolder;

  public EventSourceFactory(final AppComponent.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.MainSubcomponentImpl.EventSourceProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new EventSourceProvider();
  }
}
