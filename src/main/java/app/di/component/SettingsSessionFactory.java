package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new SettingsSessionProvider bound to the given MainSubcomponentImpl.
 */
public class SettingsSessionFactory implements Provider<AppComponent.MainSubcomponentImpl.SettingsSessionProvider> {
  public final AppComponent.MainSubcomponentImpl componentHolder;

  public SettingsSessionFactory(final AppComponent.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.MainSubcomponentImpl.SettingsSessionProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new SettingsSessionProvider();
  }
}
