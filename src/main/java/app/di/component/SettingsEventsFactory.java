/*
 * Supplies a new SettingsEventsInjector on each get call, created as an inner instance of the
 * AppComponentImpl held in owner.
 */
package app.di.component;

import javax.inject.Provider;

public class SettingsEventsFactory implements Provider {
  public final AppComponentImpl owner;

  public SettingsEventsFactory(final AppComponentImpl owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return owner.new SettingsEventsInjector();
  }
}
