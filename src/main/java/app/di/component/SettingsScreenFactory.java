/*
 * Supplies a new SettingsScreenInjector on each get call, created as an inner instance of the
 * data-location activity subcomponent held in owner.
 */
package app.di.component;

import javax.inject.Provider;

public class SettingsScreenFactory implements Provider {
  public final AppComponentImpl.DataLocationActivitySubcomponent owner;

  public SettingsScreenFactory(final AppComponentImpl.DataLocationActivitySubcomponent
      owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return owner.new SettingsScreenInjector();
  }
}
