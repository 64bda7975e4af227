package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new PendingSessionProvider bound to componentHolder.
 */
public class PendingSessionFactory implements Provider<AppComponent.PendingSessionProvider> {
  public final AppComponent componentHolder;

  public PendingSessionFactory(final AppComponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.PendingSessionProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new PendingSessionProvider();
  }
}
