package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new SessionProvider bound to componentHolder.
 */
public class SessionProviderFactory implements Provider<AppComponent.SessionProvider> {
  public final AppComponent componentHolder;

  public SessionProviderFactory(final AppComponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.SessionProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new SessionProvider();
  }
}
