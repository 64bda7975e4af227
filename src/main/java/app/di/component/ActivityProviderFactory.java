package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new ActivityProvider bound to the given MainSubcomponentImpl.
 */
public class ActivityProviderFactory implements Provider<AppComponent.MainSubcomponentImpl.ActivityProvider> {
  public final AppComponent.MainSubcomponentImpl componentHolder;

  public ActivityProviderFactory(final AppComponent.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.MainSubcomponentImpl.ActivityProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new ActivityProvider();
  }
}
