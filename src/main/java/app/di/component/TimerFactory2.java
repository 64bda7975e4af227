/*
 * Supplies a new TimerInjector on each get call, created as an inner instance of the main
 * subcomponent held in owner.
 */
package app.di.component;

import javax.inject.Provider;

public class TimerFactory2 implements Provider {
  public final AppComponentImpl.MainSubcomponentImpl owner;

  public TimerFactory2(final AppComponentImpl.MainSubcomponentImpl owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return owner.new TimerInjector();
  }
}
