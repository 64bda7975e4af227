/*
 * Supplies a new ActivityInjector on each get call, created as an inner instance of the
 * AppComponentImpl held in owner.
 */
package app.di.component;

import javax.inject.Provider;

public class MainScreenFactory implements Provider {
  public final AppComponentImpl owner;

  public MainScreenFactory(final AppComponentImpl owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return owner.new ActivityInjector();
  }
}
