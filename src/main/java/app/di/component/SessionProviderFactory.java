/*
 * Makes a fresh SessionProvider on every get(), bound as an inner instance to the AppComponentImpl
 * given at construction.
 */
package app.di.component;

import javax.inject.Provider;

public class SessionProviderFactory implements Provider<AppComponentImpl.SessionProvider> {
  public final AppComponentImpl componentHolder;

  public SessionProviderFactory(final AppComponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.SessionProvider get() {
    return componentHolder.new SessionProvider();
  }
}
