/*
 * Hands out ActivityProvider objects, each a new inner instance bound to the MainSubcomponentImpl
 * given at construction, so all of them share that one outer component.
 */
package app.di.component;

import javax.inject.Provider;

public class ActivityProviderFactory implements Provider<AppComponentImpl.MainSubcomponentImpl.ActivityProvider> {
  public final AppComponentImpl.MainSubcomponentImpl componentHolder;

  public ActivityProviderFactory(final AppComponentImpl.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.MainSubcomponentImpl.ActivityProvider get() {
    return componentHolder.new ActivityProvider();
  }
}
