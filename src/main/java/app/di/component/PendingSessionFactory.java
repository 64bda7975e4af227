/*
 * Creates a new PendingSessionProvider bound to the held AppComponentImpl on each get(), never
 * reusing an earlier one.
 */
package app.di.component;

import javax.inject.Provider;

public class PendingSessionFactory implements Provider<AppComponentImpl.PendingSessionProvider> {
  public final AppComponentImpl componentHolder;

  public PendingSessionFactory(final AppComponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.PendingSessionProvider get() {
    return componentHolder.new PendingSessionProvider();
  }
}
