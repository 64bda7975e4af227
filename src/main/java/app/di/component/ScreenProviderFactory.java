/*
 * Supplies ScreenProvider objects, one new inner instance of the stored MainSubcomponentImpl per
 * get(), all sharing that subcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class ScreenProviderFactory implements Provider<AppComponentImpl.MainSubcomponentImpl.ScreenProvider> {
  public final AppComponentImpl.MainSubcomponentImpl componentHolder;

  public ScreenProviderFactory(final AppComponentImpl.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.MainSubcomponentImpl.ScreenProvider get() {
    return componentHolder.new ScreenProvider();
  }
}
