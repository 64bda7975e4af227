/*
 * Returns a new StatusProvider on each get(), created as an inner instance of the
 * MainSubcomponentImpl this factory was built with.
 */
package app.di.component;

import javax.inject.Provider;

public class StatusProviderFactory implements Provider<AppComponentImpl.MainSubcomponentImpl.StatusProvider> {
  public final AppComponentImpl.MainSubcomponentImpl componentHolder;

  public StatusProviderFactory(final AppComponentImpl.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.MainSubcomponentImpl.StatusProvider get() {
    return componentHolder.new StatusProvider();
  }
}
