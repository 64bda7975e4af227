/*
 * Supplies a new SessionInjector on each get call, created as an inner instance of the
 * AppComponentImpl held in owner.
 */
package app.di.component;

import javax.inject.Provider;

public class SessionFactory3 implements Provider {
  public final AppComponentImpl owner;

  public SessionFactory3(final AppComponentImpl owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    return owner.new SessionInjector();
  }
}
