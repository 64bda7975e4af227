/*
 * Builds one new YieldProvider per get(), bound as an inner instance to the stored
 * MainSubcomponentImpl, which never changes after construction.
 */
package app.di.component;

import javax.inject.Provider;

public class YieldProviderFactory implements Provider<AppComponentImpl.MainSubcomponentImpl.YieldProvider> {
  public final AppComponentImpl.MainSubcomponentImpl componentHolder;

  public YieldProviderFactory(final AppComponentImpl.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.MainSubcomponentImpl.YieldProvider get() {
    return componentHolder.new YieldProvider();
  }
}
