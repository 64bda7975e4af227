/*
 * Creates a SettingsSessionProvider per get() as an inner object of the held MainSubcomponentImpl,
 * so every one of them shares that subcomponent and none is cached.
 */
package app.di.component;

import javax.inject.Provider;

public class SettingsSessionFactory implements Provider<AppComponentImpl.MainSubcomponentImpl.SettingsSessionProvider> {
  public final AppComponentImpl.MainSubcomponentImpl componentHolder;

  public SettingsSessionFactory(final AppComponentImpl.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.MainSubcomponentImpl.SettingsSessionProvider get() {
    return componentHolder.new SettingsSessionProvider();
  }
}
